package unnamed;

// Where the measurement test flags are made.
public final class TestFlagValues {
    public static final ConfigValues FACTORY = AppConfigHolder.features;
}
