/*
 * Exposes a singleton feature source that holds constant flag values, plus one boolean flag
 * registered with a default of false.
 */
package unnamed;

public final class FeatureFlags implements FeatureSource {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public final ConstantSupplier holder = new ConstantSupplier(new FeatureFlagValues());

    public static final BooleanFlag FLAG = AppConfigHolder.features.booleanFlag("45752928", false);
}
