package unnamed;

/** The stream tags' dispatcher and whether its players changed since the last refresh. */
public final class StreamTagsState {
    public final TagsDispatcher dispatcher = new TagsDispatcher();
    public boolean dirty;

    public void refresh() {
        dirty = false;
    }
}
