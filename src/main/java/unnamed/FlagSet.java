package unnamed;

// A class of service flags read from the app's config.
public interface FlagSet {
}
