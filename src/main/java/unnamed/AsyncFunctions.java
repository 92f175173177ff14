package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

/**
 * Turns a plain function into one that returns a finished future.
 */
public final class AsyncFunctions {
    public static AsyncFunction of(Function function) {
        return input -> Futures.immediateFuture(function.apply(input));
    }
}
