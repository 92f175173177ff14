/*
 * Shared provider whose get returns the DefaultProvidedService built once with the instance and
 * held in a ConstantSupplier; prefetch calls get to force that creation early.
 */
package unnamed;

public final class ServiceProvider implements Provider2 {
    public static final ServiceProvider instance = new ServiceProvider();

    public final ConstantSupplier loader = new ConstantSupplier(new DefaultProvidedService());

    public static void prefetch() {
        instance.get();
    }

    @Override
    public final ProvidedService get() {
        return (ProvidedService) loader.value;
    }
}
