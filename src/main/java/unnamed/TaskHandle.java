package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A created task: the result it completes.
 */
public final class TaskHandle {
    public final SettableResult result = new SettableResult();

    public ListenableFuture getResult() {
        return result;
    }
}
