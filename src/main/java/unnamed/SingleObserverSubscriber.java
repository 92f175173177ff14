/*
 * Relays one upstream outcome (a value, an error or plain completion) to a downstream observer on
 * the scheduler's thread. Each upstream signal stores its payload in a field and schedules this
 * object as a Runnable. The returned handle replaces the current one in this AtomicReference, so
 * dispose reaches whichever handle is current. run checks the error first, then the value, and
 * falls back to onComplete.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserverSubscriber extends AtomicReference implements ResultObserver, DisposableHandle, Runnable {
    public Throwable error;
    public final ResultObserver downstream;
    public final TaskScheduler parent;
    public Object value;

    public SingleObserverSubscriber(ResultObserver observer, TaskScheduler scheduler) {
        this.downstream = observer;
        this.parent = scheduler;
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onSubscribe(DisposableHandle handle) {
        // Downstream learns of the subscription only when setOnce returns true.
        if (DisposableRefs.setOnce(this, handle)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        DisposableRefs.replace(this, this.parent.scheduleDirect(this));
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        DisposableRefs.replace(this, this.parent.scheduleDirect(this));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.value = obj;
        DisposableRefs.replace(this, this.parent.scheduleDirect(this));
    }

    @Override
    public final void run() {
        Throwable th = this.error;
        ResultObserver observer = this.downstream;
        if (th != null) {
            this.error = null;
            observer.onError(th);
            return;
        }
        Object obj = this.value;
        // A null value cannot be told apart from no value, so it is delivered as onComplete.
        if (obj != null) {
            this.value = null;
            observer.onSuccess(obj);
        } else {
            observer.onComplete();
        }
    }
}
