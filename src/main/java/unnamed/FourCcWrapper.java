/*
 * Wraps a media format as a chunk that always reports the same fourcc constant; the format itself
 * is kept only in the public delegate field.
 */
package unnamed;

public final class FourCcWrapper
implements Chunk {
    public final MediaFormat delegate;

    public FourCcWrapper(MediaFormat mediaFormat) {
        this.delegate = mediaFormat;
    }

    @Override
    public final int getFourCc() {
        // "strf" as a little-endian fourcc
        return 1718776947;
    }
}
