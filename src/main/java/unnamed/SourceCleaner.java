package unnamed;

/** Clears what a watchdog kept about the player's current source. */
public interface SourceCleaner {
    void clear();
}
