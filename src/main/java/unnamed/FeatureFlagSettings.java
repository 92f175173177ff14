package unnamed;

// The feature flag ConfigFlags reads (FeatureFlags.FLAG).
public final class FeatureFlagSettings {
    public static final BooleanFlag ENABLED = FeatureFlags.FLAG;
}
