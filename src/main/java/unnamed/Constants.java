package unnamed;

public abstract class Constants {
    public static final int ZERO;
    // A shared status error without a stack trace
    public static final StatusException status = new StatusException(4);

    static {
        ZERO = 0;
        // Reading the field makes sure DefaultConfig is initialized.
        int i = DefaultConfig.DEFAULT_VALUE;
    }
}
