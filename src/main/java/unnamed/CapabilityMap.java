package unnamed;

/**
 * The encodings and channel count an audio output supports.
 */
public final class CapabilityMap {
    public final int[] encodings;
    public final int maxChannels;

    public CapabilityMap(int[] encodings, int maxChannels) {
        this.encodings = encodings;
        this.maxChannels = maxChannels;
    }
}
