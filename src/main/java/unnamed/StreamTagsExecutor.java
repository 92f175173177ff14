package unnamed;

/** Applies stream tags: the last tag received and the state it updates. */
public final class StreamTagsExecutor {
    public final StreamTagsState state = new StreamTagsState();
    public String currentTag;
}
