/*
 * Loads one chunk from a data source through an extractor. After an error, a later call resumes
 * from bytesLoaded, and a cancelLoad call from another thread stops the read loop. The extractor
 * is initialised only on the first attempt, when bytesLoaded is 0. onLoadFinished runs whether
 * reading ends normally or throws, and the data source is closed in a finally block.
 */
package unnamed;

import java.io.IOException;

public final class StreamLoadTask extends ChunkSource {
    public TrackOutputProvider dataHolder;
    /**
     * Volatile so that a cancel set from another thread is seen by the read loop.
     */
    public volatile boolean canceled;
    /**
     * Offset from dataSpec.position; 0 means nothing loaded yet.
     */
    public long bytesLoaded;
    public final ExtractorHolder callback;

    public StreamLoadTask(ByteSource dataSource, SourceSpec dataSpec, MediaFormat mediaFormat, int trackSelectionReason, Object trackSelectionData, ExtractorHolder extractorHolder) {
        super(dataSource, dataSpec, 2, mediaFormat, trackSelectionReason, trackSelectionData, -9223372036854775807L, -9223372036854775807L);
        this.callback = extractorHolder;
    }

    @Override
    public final void cancelLoad() {
        this.canceled = true;
    }

    @Override
    public final void load() throws IOException {
        if (this.bytesLoaded == 0) {
            this.callback.init(this.dataHolder, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            // Resume from the bytes already loaded
            SourceSpec loadSpec = this.dataSpec.subrange(this.bytesLoaded);
            SourceInput input = new SourceInput(this.dataSource, loadSpec.position, this.dataSource.open(loadSpec));
            while (!this.canceled) {
                try {
                    int result = this.callback.extractor.read(input, ExtractorHolder.SEEK_POSITION);
                    boolean z = true;
                    // A result of 1 fails the state check, 0 keeps reading, and any other value
                    // ends the loop.
                    Preconditions.checkState(result != 1);
                    if (result != 0) {
                        z = false;
                    }
                    if (!z) {
                        break;
                    }
                } catch (Throwable t) {
                    // Progress is saved before rethrowing so a retry resumes there; for example,
                    // dataSpec.position 1000 and input.position 1500 give bytesLoaded 500, and the
                    // next load opens subrange(500).
                    this.bytesLoaded = input.position - this.dataSpec.position;
                    this.callback.onLoadFinished();
                    throw t;
                }
            }
            this.bytesLoaded = input.position - this.dataSpec.position;
            this.callback.onLoadFinished();
        } finally {
            StreamCloser.closeQuietly(this.dataSource);
        }
    }
}
