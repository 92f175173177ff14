package unnamed;

/**
 * A DVB subtitle track as its descriptor gives it: language and decoder setup bytes.
 */
public final class TrackInfo {
    public final String language;
    public final byte[] initializationData;

    public TrackInfo(String language, byte[] initializationData) {
        this.language = language;
        this.initializationData = initializationData;
    }
}
