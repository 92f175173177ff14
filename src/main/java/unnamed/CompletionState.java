/*
 * Collects the exceptions raised while a job finishes. The first one added becomes the root cause.
 * Later distinct ones go into a holder that moves from null, to a single Throwable, to a list.
 * sealExceptions gathers everything into one list with the root cause first, then puts the sealed
 * marker in the holder. isActive is true only while no root cause is set, and isCancelling is its
 * opposite. Every field is read and written through the static atomic updaters, using plain get
 * and set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CompletionState
implements IncompleteState {
    /**
     * The updaters find the volatile fields by their string names, so renaming a field makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater isCompletingUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_isCompleting$volatile");
    public static final AtomicReferenceFieldUpdater rootCauseUpdater = AtomicReferenceFieldUpdater.newUpdater(CompletionState.class, Object.class, "_rootCause$volatile");
    public static final AtomicReferenceFieldUpdater exceptionsUpdater = AtomicReferenceFieldUpdater.newUpdater(CompletionState.class, Object.class, "_exceptionsHolder$volatile");
    public final HandlerList job;
    // Holds null, a single Throwable, a list of them, or the sealed marker.
    private volatile Object _exceptionsHolder$volatile;
    /**
     * Read by toString as the completing flag; any nonzero value counts as true.
     */
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;

    public CompletionState(HandlerList job, Throwable rootCause) {
        this.job = job;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = rootCause;
    }

    /**
     * An existing list is reused in place, while a single held Throwable is copied into a new
     * list. The root cause is inserted at index 0, and proposedException is appended unless it
     * equals the root cause. Example: holder [a, b], root r and proposed p give [r, a, b, p].
     */
    public final ArrayList sealExceptions(Throwable proposedException) {
        ArrayList<Object> arrayList;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = exceptionsUpdater;
        Object holder = atomicReferenceFieldUpdater.get(this);
        if (holder == null) {
            arrayList = new ArrayList<>(4);
        } else if (holder instanceof Throwable) {
            arrayList = new ArrayList<>(4);
            arrayList.add(holder);
        } else {
            if (!(holder instanceof ArrayList)) {
                throw new IllegalStateException(("State is " + holder).toString());
            }
            arrayList = (ArrayList<Object>) holder;
        }
        Throwable rootCause = this.getRootCause();
        if (rootCause != null) {
            arrayList.add(0, rootCause);
        }
        // Uses equals, so an exception equal to the root cause, not only the same object, is left
        // out.
        if (proposedException != null && !proposedException.equals(rootCause)) {
            arrayList.add(proposedException);
        }
        atomicReferenceFieldUpdater.set(this, Preconditions2.SEALED);
        return arrayList;
    }

    public final boolean isCancelling() {
        boolean bl = this.getRootCause() != null;
        return bl;
    }

    @Override
    public final HandlerList getList() {
        return this.job;
    }

    public final Throwable getRootCause() {
        return (Throwable)rootCauseUpdater.get(this);
    }

    /**
     * The first exception becomes the root cause, and the root cause passed again is ignored.
     * Otherwise the first extra exception is stored alone. A second, different one turns the
     * holder into a two-element list. Later ones are appended to the list without any duplicate
     * check.
     */
    public final void addException(Throwable exception) {
        Throwable rootCause = this.getRootCause();
        if (rootCause == null) {
            rootCauseUpdater.set(this, exception);
            return;
        }
        if (exception == rootCause) {
            return;
        }
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = exceptionsUpdater;
        Object holder = atomicReferenceFieldUpdater.get(this);
        if (holder == null) {
            atomicReferenceFieldUpdater.set(this, exception);
            return;
        }
        if (holder instanceof Throwable) {
            if (exception != holder) {
                ArrayList<Object> list = new ArrayList<>(4);
                list.add(holder);
                list.add(exception);
                atomicReferenceFieldUpdater.set(this, list);
            }
            return;
        }
        if (!(holder instanceof ArrayList)) {
            throw new IllegalStateException(("State is " + holder).toString());
        }
        ((ArrayList<Object>) holder).add(exception);
    }

    @Override
    public final boolean isActive() {
        boolean bl = this.getRootCause() == null;
        return bl;
    }

    /**
     * Builds a debug string from the cancelling flag, the completing flag, the root cause, the raw
     * holder and the handler list.
     */
    public final String toString() {
        boolean cancelling = this.isCancelling();
        boolean completing = isCompletingUpdater.get(this) != 0;
        Throwable rootCause = this.getRootCause();
        Object exceptions = exceptionsUpdater.get(this);
        HandlerList list = this.job;
        StringBuilder stringBuilder = new StringBuilder();
        String str = "Finishing[cancelling=";
        stringBuilder.append(str);
        stringBuilder.append(cancelling);
        str = ", completing=";
        stringBuilder.append(str);
        stringBuilder.append(completing);
        str = ", rootCause=";
        stringBuilder.append(str);
        stringBuilder.append(rootCause);
        str = ", exceptions=";
        stringBuilder.append(str);
        stringBuilder.append(exceptions);
        str = ", list=";
        stringBuilder.append(str);
        stringBuilder.append(list);
        String str2 = "]";
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }
}
