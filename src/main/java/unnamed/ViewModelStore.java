package unnamed;

/**
 * The view models of one screen: the screen's own store, which keeps them across re-creation and
 * clears them when the screen finishes.
 */
public final class ViewModelStore {
    public final androidx.lifecycle.ViewModelStore store;

    public ViewModelStore(androidx.lifecycle.ViewModelStore store) {
        this.store = store;
    }
}
