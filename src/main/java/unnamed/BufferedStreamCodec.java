/*
 * Base for a stream processor that keeps one reusable direct buffer and tracks its input and
 * output formats. configure records the source format and asks the subclass, through onConfigure,
 * for the output format. hasProgress is true only when that output format is not NONE. Subclasses
 * fill the buffer from ensureBuffer, which also makes it the pending output, and takeOutput hands
 * that buffer over once. finish marks the end of input, and reset sets every format back to NONE
 * and drops both buffers.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BufferedStreamCodec implements StreamProcessor {
    public StreamFormat closeState;
    public boolean finished;
    public StreamFormat flushState;
    public ByteBuffer inputBuffer = StreamProcessor.EMPTY_BUFFER;
    public ByteBuffer outputBuffer = StreamProcessor.EMPTY_BUFFER;
    public StreamFormat readState;
    public StreamFormat writeState;

    public BufferedStreamCodec() {
        StreamFormat none = StreamFormat.NONE;
        this.readState = none;
        this.writeState = none;
        this.flushState = none;
        this.closeState = none;
    }

    public abstract StreamFormat onConfigure(StreamFormat sourceState) throws UnhandledFormatException;

    /**
     * Reuses the current buffer when its capacity is at least the request, clearing it first;
     * otherwise it allocates a new direct buffer in native byte order. Either way the buffer
     * becomes the pending output, so asking for 1024 bytes with a 4096-byte buffer reuses it,
     * while asking for 8192 replaces it.
     */
    public final ByteBuffer ensureBuffer(int capacity) {
        if (this.inputBuffer.capacity() < capacity) {
            this.inputBuffer = ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.inputBuffer).clear();
        }
        this.outputBuffer = this.inputBuffer;
        return this.inputBuffer;
    }

    public void onReset() {
    }

    public void onFinish() {
    }

    public void onDispose() {
    }

    @Override
    public long transformLength(long outputLength) {
        return outputLength;
    }

    @Override
    public final void finish() {
        this.finished = true;
        onFinish();
    }

    @Override
    public final StreamFormat configure(StreamFormat sourceState) throws UnhandledFormatException {
        this.readState = sourceState;
        this.writeState = onConfigure(sourceState);
        // When the subclass reported NONE, the caller gets NONE back instead of the stored output
        // format.
        return hasProgress() ? this.writeState : StreamFormat.NONE;
    }

    @Override
    public final void attachSource(FlushRequest source) {
        this.outputBuffer = StreamProcessor.EMPTY_BUFFER;
        this.finished = false;
        // Keeps the configured input and output formats as the ones in effect for flush and close,
        // then runs the subclass hook.
        this.flushState = this.readState;
        this.closeState = this.writeState;
        onDispose();
    }

    @Override
    public ByteBuffer takeOutput() {
        ByteBuffer buffer = this.outputBuffer;
        this.outputBuffer = StreamProcessor.EMPTY_BUFFER;
        return buffer;
    }

    @Override
    public boolean isDone() {
        // Both conditions must hold: finish was called and the last output was taken, so pending
        // output keeps this false.
        return this.finished && this.outputBuffer == StreamProcessor.EMPTY_BUFFER;
    }

    @Override
    public boolean hasProgress() {
        return this.writeState != StreamFormat.NONE;
    }

    @Override
    public final void reset() {
        this.finished = false;
        this.outputBuffer = StreamProcessor.EMPTY_BUFFER;
        // Both fields end up pointing to the shared empty buffer, so this codec no longer holds
        // any buffer it allocated.
        this.inputBuffer = this.outputBuffer;
        StreamFormat none = StreamFormat.NONE;
        this.readState = none;
        this.writeState = none;
        this.flushState = none;
        this.closeState = none;
        onReset();
    }
}
