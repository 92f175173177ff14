package unnamed;

/** Settings of an event store; DEFAULT is the one the store is built with. */
public final class Config {
    public static final Config DEFAULT = new Config();
}
