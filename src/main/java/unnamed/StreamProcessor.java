package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Processes an audio stream: configure with the input format, then take output until done.
 */
public interface StreamProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    // The configured output format, NONE when the processor would leave its input as it is.
    StreamFormat configure(StreamFormat sourceState) throws UnhandledFormatException;

    // The length of the output of outputLength of input.
    long transformLength(long outputLength);

    boolean hasProgress();

    ByteBuffer takeOutput();

    // No more input follows.
    void finish();

    boolean isDone();

    // Drops pending data, e.g. on a seek.
    void attachSource(FlushRequest source);

    void reset();
}
