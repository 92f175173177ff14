package unnamed;

import java.util.ArrayList;

/** A set of subscriptions cancelled together; one added after dispose is cancelled at once. */
public class CompositeDisposable implements Disposable {
    private final ArrayList<Disposable> items = new ArrayList<>();
    public volatile boolean disposed;

    public boolean add(Disposable d) {
        synchronized (this) {
            if (!disposed) {
                items.add(d);
                return true;
            }
        }
        d.dispose();
        return false;
    }

    /** Cancels the current subscriptions; later ones can still be added. */
    public void clear() {
        ArrayList<Disposable> copy;
        synchronized (this) {
            copy = new ArrayList<>(items);
            items.clear();
        }
        for (Disposable d : copy) d.dispose();
    }

    @Override
    public void dispose() {
        synchronized (this) {
            disposed = true;
        }
        clear();
    }
}
