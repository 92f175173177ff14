package unnamed;

/**
 * A seek map that gives the points of another.
 */
public class ForwardingSeekMap extends SeekMap {
    public final SeekMap seekMap;

    public ForwardingSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public TypePair getSeekPoints(long timeUs) {
        return seekMap.getSeekPoints(timeUs);
    }
}
