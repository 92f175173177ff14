package unnamed;

/**
 * The download library's log settings.
 */
public final class Logger4 {
    public final boolean enabled;
    public final String tag;

    public Logger4(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }
}
