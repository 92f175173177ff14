package unnamed;

/**
 * Hands out the track ids of a transport stream's readers: the first id, then each next one a
 * step further; formatId is the program's prefix and the track id.
 */
public final class DataReader2 {
    public static final int UNSET = Integer.MIN_VALUE;

    public final String prefix;
    public final int firstTrackId;
    public final int step;
    public int trackId = UNSET;
    public Object formatId;

    public DataReader2(int programNumber, int firstTrackId, int step) {
        this.prefix = programNumber != UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.step = step;
    }

    public void generateNewId() {
        trackId = trackId == UNSET ? firstTrackId : trackId + step;
        formatId = prefix + trackId;
    }

    public void checkInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
