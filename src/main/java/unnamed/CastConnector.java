package unnamed;

// Connects to a cast device with this configuration.
public final class CastConnector {
    public final CastConfig config;

    public CastConnector(CastConfig config) {
        this.config = config;
    }
}
