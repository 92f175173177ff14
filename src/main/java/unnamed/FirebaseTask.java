package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * A result that arrives later (value or exception), as the config and messaging stand-ins return
 * it. Listeners in listenerQueue run once it is complete; those added without an executor run on
 * the main thread.
 */
public class FirebaseTask implements FetchResult {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public final ConcurrentLinkedQueue<CompleteListener> listenerQueue = new ConcurrentLinkedQueue<>();
    private boolean complete;
    // Set when the work behind the task was cancelled: it then completes with neither result nor exception.
    public volatile boolean cancelled;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public synchronized Object getResult() {
        return result;
    }

    public void setResult(Object value) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        flushListeners();
    }

    public void setException(Exception e) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = e;
        }
        flushListeners();
    }

    /** Runs and removes the queued listeners once the task is complete. */
    public void flushListeners() {
        if (!isComplete()) return;
        CompleteListener listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }

    public FirebaseTask addOnCompleteListener(Executor executor, CompleteListener listener) {
        listenerQueue.add(task -> executor.execute(() -> listener.onComplete(task)));
        flushListeners();
        return this;
    }

    public FirebaseTask addOnCompleteListener(CompleteListener listener) {
        return addOnCompleteListener(main::post, listener);
    }

    public FirebaseTask addOnCompleteListener(Activity activity, CompleteListener listener) {
        return addOnCompleteListener(activity::runOnUiThread, listener);
    }
}
