package unnamed;

// The feature flags' values, as FeatureFlags holds them.
public final class FeatureFlagValues {
}
