/*
 * Holds process-wide shared instances that are created once at class load: a clock, a file store
 * and a logger tagged "fetch2".
 */
package unnamed;

public abstract class Fetch2Config {
    public static final Clock clock = new Clock();
    public static final FileStore randomSource = new FileStore();
    public static final Logger fetch2Config;

    static {
        Logger logger = new Logger(3);
        logger.tag = "fetch2";
        fetch2Config = logger;
    }
}
