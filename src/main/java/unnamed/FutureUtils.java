package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

// Future helpers of the chained steps.
public final class FutureUtils {
    // The inner future a step gave, as that step's outcome.
    public static ListenableFuture nestedFuture(ListenableFuture inner) {
        return inner;
    }

    public static ListenableFuture immediateFuture(Object value) {
        return Futures.immediateFuture(value);
    }
}
