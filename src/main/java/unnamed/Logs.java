package unnamed;

/**
 * The log of the cast screens' calls to other processes.
 */
public final class Logs {
    public static final CastLogger LOGGER = new CastLogger("Logs");
}
