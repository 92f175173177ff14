/*
 * Rejects every subtitle format: supportsFormat answers false, and the other two methods throw
 * IllegalArgumentException naming the format's MIME type, which reads as null when unset.
 */
package unnamed;

/**
 * The subtitle parser factory that supports no format (DEFAULT_READER).
 */
public final class ReaderFactory implements SubtitleDecoderFactory {
    public static final ReaderFactory DEFAULT_READER = new ReaderFactory();

    @Override
    public boolean supportsFormat(MediaFormat format) {
        return false;
    }

    @Override
    public CueParser createDecoder(MediaFormat format) {
        throw new IllegalArgumentException("No subtitle parser for " + format.sampleMimeType);
    }

    @Override
    public int getCueReplacementBehavior(MediaFormat format) {
        throw new IllegalArgumentException("No subtitle parser for " + format.sampleMimeType);
    }
}
