/*
 * Serves one instance through a constant supplier; get returns the value held by that provider,
 * cast to SuppliedInstance.
 */
package unnamed;

public final class InstanceSupplier implements Provider2 {
    public static final InstanceSupplier instance = new InstanceSupplier();
    public final ConstantSupplier provider = new ConstantSupplier(new SuppliedInstanceImpl());

    @Override
    public final Object get() {
        return (SuppliedInstance) this.provider.value;
    }
}
