package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Gives a screen's view model by key: the one in the store, else a new one from the factory, which
 * is then kept in the store.
 */
public final class ViewModelProvider {
    private final androidx.lifecycle.ViewModelProvider provider;

    public ViewModelProvider(int flags, ViewModelStore store, ViewModelFactories factories, ViewModelExtras extras) {
        provider = new androidx.lifecycle.ViewModelProvider(store.store, factories.factory, extras.extras);
    }

    public ViewModel get(ViewModelClass modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) modelClass.jClass);
    }
}
