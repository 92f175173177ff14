/*
 * Reads an image file as one sample on one track: probe checks the leading bytes, init declares
 * the MIME type, read copies all input into the sample, and a seek to 0 rewinds.
 */
package unnamed;

/**
 * Reads a file of one image format, told by its first bytes (the signature), as a single image
 * sample on one track.
 */
public final class FormatDescriptor {
    public final String mimeType;
    public final int signature;
    public final int signatureLength;
    /**
     * Holds two bytes, so signatureLength must be at most 2.
     */
    public final ByteReader scratch = new ByteReader(2);
    public SampleSink output;
    public int sampleSize;
    public boolean ended;

    public FormatDescriptor(String mimeType, int signature, int signatureLength) {
        this.mimeType = mimeType;
        this.signature = signature;
        this.signatureLength = signatureLength;
    }

    public void init(TrackOutputs outputs) {
        output = outputs.track(1024, 4);
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = mimeType;
        ListUtil.applyFormat(builder, output);
    }

    public boolean probe(DataReader3 input) {
        input.peekFully(scratch.data, 0, signatureLength);
        scratch.setPosition(0);
        int found = 0;
        for (int i = 0; i < signatureLength; i++) {
            // Bytes are folded big-endian: 0x12 then 0x34 give 0x1234.
            found = found << 8 | scratch.readUnsignedByte();
        }
        return found == signature;
    }

    // The whole input is one sample; -1 once it is written.
    public int read(DataReader3 input, PositionHolder position) {
        if (ended) {
            return -1;
        }
        // Each call copies up to 1024 bytes and returns 0 for more: a 2500-byte file takes 1024,
        // 1024, 452, then ends.
        int read = output.sampleData(input, 1024, true);
        if (read != -1) {
            sampleSize += read;
            return 0;
        }
        // Metadata is written once, with the total size at time 0; later calls return -1.
        ended = true;
        output.outputSampleMetadata(0, 1, sampleSize, 0, null);
        sampleSize = 0;
        return -1;
    }

    public void seek(long position, long timeUs) {
        if (position == 0) {
            ended = false;
            sampleSize = 0;
        }
    }
}
