package unnamed;

// A class of feature flags read from the app's config.
public interface FeatureSource {
}
