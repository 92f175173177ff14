package unnamed;

// Where the measurement service's flags are made.
public final class ServiceFlagValues {
    public static final ConfigValues FACTORY = AppConfigHolder.features;
}
