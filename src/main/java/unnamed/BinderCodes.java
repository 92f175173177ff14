package unnamed;

/**
 * Flags of binder transactions.
 */
public final class BinderCodes {
    // A call that waits for its reply
    public static final int READ_FLAG = 0;
}
