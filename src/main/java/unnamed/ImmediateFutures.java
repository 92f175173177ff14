package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

// Futures that are done from the start.
public final class ImmediateFutures {
    public static final ListenableFuture EMPTY = Futures.immediateVoidFuture();
}
