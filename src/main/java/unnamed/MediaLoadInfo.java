package unnamed;

/** What a media load delivered: the kind of data and the track it is for. */
public final class MediaLoadInfo {
    public final int dataType;
    public final int trackType;

    public MediaLoadInfo(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
