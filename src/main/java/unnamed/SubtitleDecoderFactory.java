package unnamed;

/**
 * Makes subtitle parsers for the formats it supports.
 */
public interface SubtitleDecoderFactory {
    boolean supportsFormat(MediaFormat format);

    CueParser createDecoder(MediaFormat format);

    // How the cues of a format replace those shown before them.
    int getCueReplacementBehavior(MediaFormat format);
}
