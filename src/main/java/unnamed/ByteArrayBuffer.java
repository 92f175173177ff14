package unnamed;

/**
 * The load error policy of progressive sources: a failed load is retried minimumRetryCount times
 * before it fails playback.
 */
public final class ByteArrayBuffer {
    public final int minimumRetryCount;

    public ByteArrayBuffer(int minimumRetryCount) {
        this.minimumRetryCount = minimumRetryCount;
    }
}
