package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * Makes a view model that a store lacks (a screen's default factory builds it with the Application).
 */
public final class ViewModelFactories {
    public final ViewModelProvider.Factory factory;

    public ViewModelFactories(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }
}
