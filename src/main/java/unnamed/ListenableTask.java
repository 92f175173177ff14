package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.RunnableFuture;

// Runs its work as a future: done once the work has run, or failed with what it threw.
public final class ListenableTask extends AbstractFuture implements RunnableFuture {
    public final Runnable work;

    public ListenableTask(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            work.run();
            set(null);
        } catch (Throwable t) {
            setException(t);
        }
    }
}
