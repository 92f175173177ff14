/*
 * Builds single-result sources. subscribeActual switches on op: for CALL, source is a Callable;
 * every other op treats source as an upstream Observable, and arg holds either a Scheduler or a
 * Long of seconds. A CACHE instance keeps state across its subscribers: the first subscription
 * starts upstream once, and later ones either wait in a list or receive the stored outcome.
 * TIMEOUT races upstream against a task on one shared timer thread, and an AtomicBoolean lets only
 * the first outcome reach the observer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The one kind of Observable: a Callable run on subscribe (CALL), or an operator on an upstream
 * Observable (SUBSCRIBE_ON, OBSERVE_ON, CACHE, TIMEOUT).
 */
public class ApiResponse extends RequestObservable {
    public static final int CALL = 0;
    public static final int SUBSCRIBE_ON = 1;
    public static final int OBSERVE_ON = 2;
    public static final int CACHE = 3;
    public static final int TIMEOUT = 4;
    /**
     * subscribeWithTimeout takes its length from arg, not from this field.
     */
    public static final long TIMEOUT_SECONDS = 15;
    /**
     * One thread runs the timer for every TIMEOUT subscription, so each task stays short: it flips
     * a flag and calls onError.
     */
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    public final int op;
    public final Object source;
    /**
     * This holds a Scheduler for SUBSCRIBE_ON and OBSERVE_ON, a Long of seconds for TIMEOUT, and
     * null for CALL. It is cast without checks, so a value of the wrong type fails with
     * ClassCastException at subscribe time.
     */
    public final Object arg;

    // CACHE state
    private final ArrayList<SingleObserver> waiting = new ArrayList<>();
    /**
     * Once done is true, value and error hold upstream's outcome, and a non-null error means
     * failure. These fields change only under this object's lock.
     */
    private boolean started;
    private boolean done;
    private Object value;
    private Throwable error;

    public ApiResponse(Callable call) {
        this(call, CALL, null);
    }

    public ApiResponse(Object source, int op, Object arg) {
        this.source = source;
        this.op = op;
        this.arg = arg;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        switch (op) {
            case CALL: {
                AtomicBoolean disposed = new AtomicBoolean();
                // Disposing only sets the flag: the Callable still runs to the end, but its result
                // or error is dropped.
                observer.onSubscribe(() -> disposed.set(true));
                Object result;
                try {
                    // Runs synchronously on the subscribing thread.
                    result = ((Callable) source).call();
                } catch (Throwable e) {
                    if (!disposed.get()) observer.onError(e);
                    return;
                }
                if (!disposed.get()) observer.onSuccess(result);
                return;
            }
            case SUBSCRIBE_ON: {
                CancellableSingleObserver parent = new CancellableSingleObserver(observer, (Observable) source);
                // The observer receives parent before any work is scheduled, so it can dispose
                // before the scheduled subscription starts. The handle from scheduleDirect is kept
                // in parent.disposables.
                observer.onSubscribe(parent);
                parent.disposables.replace(((Scheduler) arg).scheduleDirect(parent));
                return;
            }
            case OBSERVE_ON:
                ((Observable) source).subscribe(new ObserveOnSubscriber(observer, (Scheduler) arg));
                return;
            case CACHE:
                subscribeCached(observer);
                return;
            default:
                // Any op other than 0 to 3 lands here, not only TIMEOUT.
                subscribeWithTimeout(observer);
        }
    }

    private void subscribeCached(SingleObserver observer) {
        // Disposing only takes this observer off the waiting list; the shared upstream
        // subscription keeps running for the others.
        observer.onSubscribe(() -> {
            synchronized (this) {
                waiting.remove(observer);
            }
        });
        boolean first;
        synchronized (this) {
            if (done) {
                first = false;
            } else {
                waiting.add(observer);
                // Upstream has already been started by an earlier subscriber, so finish will serve
                // this observer.
                if (started) return;
                started = first = true;
            }
        }
        // The outcome is already stored, so it is delivered at once on this thread.
        if (!first) {
            deliver(observer);
            return;
        }
        ((Observable) source).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object v) {
                finish(v, null);
            }

            @Override
            public void onError(Throwable e) {
                finish(null, e);
            }
        });
    }

    /**
     * This stores the outcome and copies the waiting list under the lock, then calls the observers
     * after the lock is released. An observer that disposes during delivery has already been
     * copied, so it still gets the result.
     */
    private void finish(Object v, Throwable e) {
        ArrayList<SingleObserver> observers;
        synchronized (this) {
            value = v;
            error = e;
            done = true;
            observers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (SingleObserver o : observers) deliver(o);
    }

    /**
     * A non-null error takes precedence; a successful null value is passed to onSuccess as it is.
     */
    private void deliver(SingleObserver observer) {
        if (error != null) observer.onError(error);
        else observer.onSuccess(value);
    }

    private void subscribeWithTimeout(SingleObserver observer) {
        AtomicBoolean finished = new AtomicBoolean();
        // Unboxing a null arg throws NullPointerException before the timer or upstream is touched.
        long seconds = (Long) arg;
        // For example, arg 15 schedules a TimeoutException for 15 s later, unless a result or an
        // error has claimed finished first.
        ScheduledFuture<?> timeout = timer.schedule(() -> {
            if (finished.compareAndSet(false, true)) {
                observer.onError(new TimeoutException("No result within " + seconds + " s"));
            }
        }, seconds, TimeUnit.SECONDS);
        ((Observable) source).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Disposing downstream stops the timer and upstream, and setting finished blocks
                // any later result.
                observer.onSubscribe(() -> {
                    finished.set(true);
                    timeout.cancel(false);
                    d.dispose();
                });
            }

            @Override
            public void onSuccess(Object v) {
                // compareAndSet ensures that only the first of result, error or timeout is
                // delivered.
                if (finished.compareAndSet(false, true)) {
                    timeout.cancel(false);
                    observer.onSuccess(v);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (finished.compareAndSet(false, true)) {
                    timeout.cancel(false);
                    observer.onError(e);
                }
            }
        });
    }
}
