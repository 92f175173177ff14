package unnamed;

/** Where the config values are read from. */
public enum ConfigSource {
    FIREBASE,
    BACK4APP,
    STATIC_JSON,
    LOCAL_CACHE
}
