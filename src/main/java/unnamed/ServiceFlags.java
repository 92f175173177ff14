/*
 * Declares two boolean measurement-service flags, built once by the shared flag factory in the
 * static block, plus a shared instance wrapped in a constant supplier.
 */
package unnamed;

/** A set of flags for the Measurement Service. */
public final class ServiceFlags implements FlagSet {
    public static final BooleanFlag storeNullSafelistFlag;
    public static final BooleanFlag storeSafelistFlag;
    public static final ConstantSupplier INSTANCE = new ConstantSupplier(new ServiceFlags());

    static {
        GenericDispatcher factory = AppConfigHolder.flagFactory;
        storeNullSafelistFlag = factory.newRequest("measurement.service.store_null_safelist", true);
        storeSafelistFlag = factory.newRequest("measurement.service.store_safelist", true);
    }
}
