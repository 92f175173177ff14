package unnamed;

/** A session of the event store: its settings, its clock and its options. */
public final class ComponentSession {
    public final Config config;
    public final TimestampProvider clock;
    public final Options options;

    public ComponentSession(Config config, TimestampProvider clock, Options options) {
        this.config = config;
        this.clock = clock;
        this.options = options;
    }
}
