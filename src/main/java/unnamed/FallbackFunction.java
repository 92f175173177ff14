package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FallbackFunction implements AsyncTransform {
    public final FutureFactory owner;
    public final int position;

    public FallbackFunction(FutureFactory owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Throwable th = (Throwable) obj;
        return this.owner.createFuture(this.position);
    }
}
