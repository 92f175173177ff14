package unnamed;

// Parses subtitle samples into cues.
public interface CueParser {
    void parseCues(byte[] data, int offset, int length, ParseOptions options, CueConsumer output);

    void reset();

    // How new cues relate to those shown before them.
    int getViewType();

    SubtitleData wrapBuffer(byte[] buffer, int offset, int length);
}
