package unnamed;

/**
 * A log tag with an optional prefix for its messages.
 */
public final class Logger2 {
    public final String tag;
    public final String prefix;

    public Logger2(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
