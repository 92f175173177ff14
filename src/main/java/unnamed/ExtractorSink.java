package unnamed;

/**
 * A container reader's output: its tracks, the end of their list and the seek map of the input.
 */
public interface ExtractorSink extends TrackOutputs {
    void endTracks();

    void seekMap(SeekMap seekMap);
}
