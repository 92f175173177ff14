package unnamed;

/**
 * Where to start reading a media input for a time. Made with its five positions it is also a
 * motion photo's metadata entry: where its still image and its video lie in the file; reading
 * for any time then starts at the video.
 */
public class SeekMap implements MetadataEntry {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public SeekMap(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    // A seek map of an input read from its start.
    protected SeekMap() {
        this(0, 0, VideoPlayer.TIME_UNSET, 0, 0);
    }

    // The points (time in microseconds, byte position) at and after timeUs to start reading from.
    public TypePair getSeekPoints(long timeUs) {
        LongPair2 start = new LongPair2(0, videoStartPosition);
        return new TypePair(start, start);
    }
}
