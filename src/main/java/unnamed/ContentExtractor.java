package unnamed;

import java.util.List;

/**
 * Reads one media container format: probe tells whether the input holds it, read fills the
 * tracks given to init.
 */
public interface ContentExtractor {
    void init(TrackOutputs outputs);

    List getSupportedTypes();

    boolean probe(DataReader3 input);

    // 0 to continue, 1 to continue from position, -1 at the end of the input.
    int read(DataReader3 input, PositionHolder position);

    ContentExtractor copy();

    void seek(long position, long timeUs);

    void release();
}
