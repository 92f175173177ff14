/*
 * Feeds a codec: input buffers are queued by index with a presentation time in microseconds and
 * flags, and secure ones also carry crypto info.
 */
package unnamed;

import android.os.Bundle;

// Queues input buffers into a codec.
public interface Transport {
    void start();

    void queueInputBuffer(int index, int length, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);

    void setListener(Listener listener);

    void flush();

    void shutdown();
}
