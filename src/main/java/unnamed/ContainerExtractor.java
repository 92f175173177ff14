package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Reads one media container format into the output given to init.
 */
public interface ContainerExtractor {
    void init(ExtractorSink output);

    List getSniffFailureDetails();

    boolean sniff(StreamInput input);

    // 0 to continue, 1 to continue from output's position, -1 at the end of the input.
    int read(StreamInput input, SeekPosition output) throws IOException;

    ContainerExtractor getUnwrappedExtractor();

    void seek(long position, long timeUs);

    void release();
}
