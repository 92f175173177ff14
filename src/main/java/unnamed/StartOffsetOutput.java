package unnamed;

/**
 * The output of a reader that reads a part of its input from startOffset: byte positions of the
 * seek maps it gives are moved by the offset.
 */
public class StartOffsetOutput implements ExtractorSink {
    public final long startOffset;
    public final ExtractorSink output;

    public StartOffsetOutput(long startOffset, ExtractorSink output) {
        this.startOffset = startOffset;
        this.output = output;
    }

    @Override
    public SampleSink track(int id, int type) {
        return output.track(id, type);
    }

    @Override
    public void endTracks() {
        output.endTracks();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        output.seekMap(new OffsetSeekMap(this, seekMap, seekMap));
    }
}
