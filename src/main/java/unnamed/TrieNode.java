package unnamed;

/**
 * The item a timeline window plays, with where its media is loaded from (null when unknown).
 */
public final class TrieNode {
    public final MediaLocation dataSpec;

    public TrieNode(MediaLocation dataSpec) {
        this.dataSpec = dataSpec;
    }
}
