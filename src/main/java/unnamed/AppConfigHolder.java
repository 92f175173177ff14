package unnamed;

// The config values the flag classes read, and the factories they make their flags with.
public final class AppConfigHolder {
    public static final ConfigValues features = new ConfigValues();
    public static final ConstantSupplier current = new ConstantSupplier(features);
    public static final GenericDispatcher flagFactory = new GenericDispatcher(0, features);
}
