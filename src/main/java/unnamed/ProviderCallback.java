package unnamed;

/**
 * Hears the provider once it is available.
 */
public interface ProviderCallback {
    void onResolved(ValueProvider provider);
}
