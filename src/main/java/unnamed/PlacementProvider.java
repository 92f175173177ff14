package unnamed;

// A class of placement ids read from the app's config.
public interface PlacementProvider {
}
