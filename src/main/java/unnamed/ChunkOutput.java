package unnamed;

/**
 * Where a media chunk's samples go: the sample queues of its tracks and their sinks.
 */
public final class ChunkOutput {
    public final Object queues;
    public final SampleSink[] sinks;

    public ChunkOutput(SampleBuffer[] queues, SampleSink[] sinks) {
        this.queues = queues;
        this.sinks = sinks;
    }

    public SampleSink track(int index) {
        return sinks[index];
    }
}
