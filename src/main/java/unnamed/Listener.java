package unnamed;

/**
 * Identifies a player to shared components such as the load control, by name. DEFAULT is an
 * ordinary player; DEFAULT_ID marks a player that only preloads.
 */
public final class Listener {
    public static final Listener DEFAULT = new Listener("");
    public static final Listener DEFAULT_ID = new Listener("preload");

    public final String key;
    // The name again, used as the key of per-player target buffer sizes.
    public final String TARGET_BUFFER_BYTES;

    public Listener(String key) {
        this.key = key;
        this.TARGET_BUFFER_BYTES = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Listener && key.equals(((Listener) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
