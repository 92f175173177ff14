package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds one Disposable at a time; dispose cancels it and any set later. */
public final class DisposableContainer extends AtomicReference implements Disposable {

    public boolean replace(Disposable d) {
        return DisposableRefs.replace(this, d);
    }

    @Override
    public void dispose() {
        DisposableRefs.dispose(this);
    }
}
