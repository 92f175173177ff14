/*
 * Relays one result across threads. onSubscribe keeps the upstream handle and gives downstream
 * this object as its handle, so a dispose from downstream both sets the flag and cancels upstream.
 */
package unnamed;

/** Hands the result on to downstream on the scheduler's thread; dispose drops a result not yet handed on. */
public class ObserveOnSubscriber implements SingleObserver, Disposable {
    public final SingleObserver downstream;
    public final Scheduler scheduler;
    /**
     * Volatile because onSubscribe writes it on one thread and dispose may read it on another.
     */
    private volatile Disposable upstream;
    private volatile boolean disposed;

    public ObserveOnSubscriber(SingleObserver downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onSuccess(Object value) {
        scheduler.scheduleDirect(() -> {
            // The flag is read when the task runs, not when it is scheduled, so a dispose in
            // between still stops delivery.
            if (!disposed) downstream.onSuccess(value);
        });
    }

    @Override
    public void onError(Throwable e) {
        scheduler.scheduleDirect(() -> {
            if (!disposed) downstream.onError(e);
        });
    }

    @Override
    public void dispose() {
        disposed = true;
        Disposable d = upstream;
        // Null when dispose comes before onSubscribe; then only the flag stops delivery.
        if (d != null) d.dispose();
    }
}
