/*
 * Supplies the default creation extras and provider factory for view models.
 */
package unnamed;

public interface DefaultViewModelOwner {

    ViewModelExtras getDefaultViewModelCreationExtras();

    ViewModelFactories getDefaultViewModelProviderFactory();
}
