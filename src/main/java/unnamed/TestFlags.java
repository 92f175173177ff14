package unnamed;

// The measurement test flags, as a supplier of their set.
public final class TestFlags implements FlagSet {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier(new TestFlags());
}
