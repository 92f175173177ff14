package unnamed;

import java.io.IOException;

/**
 * A part of a media file that starts at startOffset, read as if it began at 0: made with an input
 * it reads that input with positions moved back by the offset; made with an output (kind 7) it is
 * that output with seek positions moved forward by the offset.
 */
public final class OffsetAdapter extends StartOffsetOutput implements StreamInput {
    public final StreamInput input;

    public OffsetAdapter(StreamInput input, long startOffset) {
        super(startOffset, null);
        this.input = input;
    }

    public OffsetAdapter(long startOffset, ExtractorSink output, int kind) {
        super(startOffset, output);
        this.input = null;
    }

    @Override
    public long getPosition() {
        return input.getPosition() - startOffset;
    }

    @Override
    public long getPeekPosition() {
        return input.getPeekPosition() - startOffset;
    }

    @Override
    public long getLength() {
        return input.getLength() == -1 ? -1 : input.getLength() - startOffset;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return input.read(buffer, offset, length);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        input.readFully(buffer, offset, length);
    }

    @Override
    public boolean tryReadFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return input.tryReadFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public void advanceBuffer(int length) {
        input.advanceBuffer(length);
    }

    @Override
    public int skipBytes(int length) {
        return input.skipBytes(length);
    }

    @Override
    public boolean skipFully(int length, boolean allowEndOfInput) {
        return input.skipFully(length, allowEndOfInput);
    }

    @Override
    public void advancePeek(int length) {
        input.advancePeek(length);
    }

    @Override
    public int readFromBuffer(byte[] buffer, int offset, int length) {
        return input.readFromBuffer(buffer, offset, length);
    }

    @Override
    public boolean tryPeekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return input.tryPeekFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public void peekFully(byte[] buffer, int offset, int length) {
        input.peekFully(buffer, offset, length);
    }

    @Override
    public void resetPeekPosition() {
        input.resetPeekPosition();
    }
}
