package unnamed;

public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Reading the field makes sure DefaultConfig is initialized.
        int i = DefaultConfig.DEFAULT_VALUE;
    }
}
