/*
 * Observable operator whose behaviour is fixed by kind, which the chosen constructor sets. Kind 0
 * subscribes a FlatMapObserver with the ItemMapper and no depth limit. Kind 1 turns source values
 * into Iterables and emits their items. Kind 2 hands values to observers that run on a worker from
 * the given Scheduler. maxDepth is passed to whichever observer is created.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class FlatMapOperator extends AbstractOperator {
    public final int kind;
    public final Object mapper;
    public final int maxDepth;

    public FlatMapOperator(SourceObservable observable, int i) {
        super(observable);
        this.kind = 1;
        // Kind 1 always uses StreamUtils.identity as its mapper, which is cast to BytesCodec when
        // subscribing.
        this.mapper = StreamUtils.identity;
        this.maxDepth = i;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0:
                FlatMapObserver flatMapObserver = new FlatMapObserver(observer, (ItemMapper) this.mapper, this.maxDepth);
                this.source.subscribe(flatMapObserver);
                return;
            case 1:
                Observer observer2 = observer;
                BytesCodec bytesCodec = (BytesCodec) this.mapper;
                Observable observable = this.source;
                boolean z = observable instanceof Callable;
                int i = this.maxDepth;
                // A Callable source is read once, during subscription, instead of being subscribed
                // to.
                if (z) {
                    Object call;
                    Iterator it;
                    try {
                        call = ((Callable) observable).call();
                        if (call == null) {
                            it = null;
                        } else {
                            bytesCodec.getClass();
                            // The cast sits inside the try, so a value that is not an Iterable
                            // reaches the observer as an error instead of escaping
                            // subscribeActual.
                            it = ((Iterable) call).iterator();
                        }
                    } catch (Throwable th2) {
                        ViewBinder.throwIfFatal(th2);
                        ErrorHelper.error(th2, observer2);
                        return;
                    }
                    // A callable source without a value completes at once
                    if (call == null) {
                        ErrorHelper.complete(observer2);
                    } else {
                        IteratorEmitter.emit(observer2, it);
                    }
                    return;
                } else {
                    observable.subscribe(new IterableObserver(observer2, bytesCodec, i));
                    return;
                }
            default:
                Scheduler scheduler = (Scheduler) this.mapper;
                // Each subscription creates its own worker.
                TaskWorker createWorker = scheduler.createWorker();
                boolean z2 = observer instanceof ScalarSource;
                int i2 = this.maxDepth;
                Observable observable2 = this.source;
                // Observers that are a ScalarSource get the ScalarMapObserver variant; all others
                // get MapObserver.
                if (z2) {
                    observable2.subscribe(new ScalarMapObserver((ScalarSource) observer, createWorker, i2));
                    return;
                } else {
                    observable2.subscribe(new MapObserver(observer, createWorker, i2));
                    return;
                }
        }
    }

    public FlatMapOperator(Observable observable, Scheduler scheduler, int i) {
        super(observable);
        this.kind = 2;
        this.mapper = scheduler;
        this.maxDepth = i;
    }

    public FlatMapOperator(Observable observable, ItemMapper itemMapper) {
        super(observable);
        this.kind = 0;
        this.mapper = itemMapper;
        // Integer.MAX_VALUE leaves maxDepth effectively unbounded for the flat-map case.
        this.maxDepth = Integer.MAX_VALUE;
    }
}
