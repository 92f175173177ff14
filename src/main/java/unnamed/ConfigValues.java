package unnamed;

// Where configuration flags read their values from.
public final class ConfigValues {
}
