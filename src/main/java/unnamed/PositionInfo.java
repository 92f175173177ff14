package unnamed;

/**
 * Where playback is: item index and position in ms; sent to player listeners around a seek.
 */
public final class PositionInfo {
    public final int index;
    public final long positionMs;

    public PositionInfo(int index, long positionMs) {
        this.index = index;
        this.positionMs = positionMs;
    }
}
