package unnamed;

// Gives a configuration value.
public interface ValueSupplier {
    Object getConfigValue();
}
