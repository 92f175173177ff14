package unnamed;

// Provider2 that returns the CyService held by a ConstantSupplier.
public final class CyProviderSingleton implements Provider2 {
    public static final CyProviderSingleton INSTANCE = new CyProviderSingleton();

    public final ConstantSupplier provider = new ConstantSupplier(new CyModule());

    @Override
    public final Object get() {
        return (CyService) provider.value;
    }
}
