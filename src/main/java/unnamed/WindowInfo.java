package unnamed;

/**
 * A window read from a timeline: the item it plays.
 */
public final class WindowInfo {
    public TrieNode chunk;
}
