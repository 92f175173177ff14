package unnamed;

/**
 * Tells a store to stop a transfer it is running.
 */
public interface EntryKey {
    boolean isInterrupted();
}
