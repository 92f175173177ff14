/*
 * Pushes each item of an iterator to an observer, then onComplete, checking before each item
 * whether the observer has disposed the emitter it was given.
 */
package unnamed;

import java.util.Iterator;

// Hands an iterator's items to an observer, then completion; it stops once the observer disposes.
public final class IteratorEmitter implements Disposable {
    /**
     * Volatile so a dispose from another thread is seen by the emitting loop.
     */
    private volatile boolean disposed;

    @Override
    public void dispose() {
        disposed = true;
    }

    public static void emit(Observer observer, Iterator it) {
        IteratorEmitter emitter = new IteratorEmitter();
        // The observer gets the emitter before any item, so it can dispose during onNext and end
        // the loop.
        observer.onSubscribe(emitter);
        try {
            while (!emitter.disposed && it.hasNext()) {
                observer.onNext(it.next());
            }
        } catch (Throwable t) {
            // Fatal errors are rethrown; others reach onError, from hasNext, next or onNext, only
            // if not yet disposed.
            ViewBinder.throwIfFatal(t);
            if (!emitter.disposed) {
                observer.onError(t);
            }
            return;
        }
        if (!emitter.disposed) {
            observer.onComplete();
        }
    }
}
