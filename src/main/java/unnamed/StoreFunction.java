package unnamed;

import android.net.Uri;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Kind 2 writes a value to the store's file and gives it back; kind 1 gives the value as read.
 */
public final class StoreFunction implements Function {
    public final FileEventStore store;
    public final int kind;

    public StoreFunction(FileEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 2) {
            try {
                store.write((Uri) Futures.getUnchecked((ListenableFuture) store.uriFuture), value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return value;
    }
}
