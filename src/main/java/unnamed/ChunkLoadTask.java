/*
 * Loads one chunk's whole payload into a single track and records it as one sample. load clears
 * queue offsets, sets the track format, opens the source past the bytes already loaded, and
 * streams data into the sink until it reports -1. It then writes metadata for one sample and marks
 * the task finished. bytesLoaded persists between calls, so a later load starts where an earlier
 * one stopped. cancel does nothing.
 */
package unnamed;

public final class ChunkLoadTask
extends LoadableChunk {
    public final int trackIndex;
    public final MediaFormat trackFormat;
    public long bytesLoaded;
    public boolean finished;

    public ChunkLoadTask(ByteSource source, SourceSpec spec, MediaFormat format, int reason, Object data, long startTime, long endTime, long sequence, int trackIndex, MediaFormat trackFormat) {
        super(source, spec, format, reason, data, startTime, endTime, -9223372036854775807L, -9223372036854775807L, sequence);
        this.trackIndex = trackIndex;
        this.trackFormat = trackFormat;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean isFinished() {
        return this.finished;
    }

    @Override
    public final void load() throws LoadException {
        long l;
        TrackedSource source = this.dataSource;
        ChunkOutput output = this.output;
        output.getClass();
        SampleBuffer[] queues = (SampleBuffer[])output.queues;
        // Any queue with a nonzero sample offset has it reset to zero and is flagged as
        // format-changed; queues already at zero are left alone.
        for (SampleBuffer queue : queues) {
            if (queue.sampleOffset != 0L) {
                queue.sampleOffset = 0L;
                queue.formatChanged = true;
            }
        }
        SampleSink sink = output.track(this.trackIndex);
        sink.setFormat(this.trackFormat);
        try {
            // Resume from the bytes already read.
            l = source.open(this.spec.subrange(this.bytesLoaded));
            // An open length of -1 stays -1. Otherwise the bytes already read are added, so the
            // input spans the whole chunk: 400 bytes opened after 600 already read gives 1000.
            if (l != -1L) {
                l += this.bytesLoaded;
            }
            SourceInput input = new SourceInput(this.dataSource, this.bytesLoaded, l);
            int n;
            // Each count the sink returns is added to bytesLoaded, so on exit it holds the total
            // payload size.
            while ((n = sink.sampleData(input, Integer.MAX_VALUE, true)) != -1) {
                this.bytesLoaded += (long)n;
            }
            int size = (int)this.bytesLoaded;
            // The whole payload is written as one sample with flag 1.
            sink.outputSampleMetadata(this.startTime, 1, size, 0, null);
        }
        finally {
            // The source is closed even when reading throws, and in that case finished stays
            // false.
            StreamCloser.closeQuietly(source);
        }
        this.finished = true;
    }
}
