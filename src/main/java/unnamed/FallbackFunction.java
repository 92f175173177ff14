/*
 * Maps a failure to the next future in an asynchronous fallback chain. Built with an owner, it
 * ignores the error and asks the owner for the future at its position. Built with a kind and a
 * throwable, it fails with that throwable instead.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FallbackFunction implements AsyncTransform {
    public final FutureFactory owner;
    public final int position;

    public FallbackFunction(FutureFactory owner, int i) {
        this.owner = owner;
        this.position = i;
        this.original = null;
    }

    // Kind 5: fails with the original error, the fallback's failure added as suppressed
    public final Throwable original;

    public FallbackFunction(int kind, Throwable original) {
        this.owner = null;
        this.position = kind;
        this.original = original;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input must be a Throwable; the cast fails on anything else.
        Throwable th = (Throwable) obj;
        // owner is null only when the two-argument constructor was used. In that mode the stored
        // kind plays no part here.
        if (this.owner == null) {
            this.original.addSuppressed(th);
            return Futures.immediateFailedFuture(this.original);
        }
        return this.owner.createFuture(this.position);
    }
}
