package unnamed;

/** Holds the big cover view that a focused MainTv row shows its image in. */
public final class CoverHolder {
    public final Object cover;
    // As the download manager's network monitor: the listener told of download events
    public Object listener;

    public CoverHolder(Object cover) {
        this.cover = cover;
    }
}
