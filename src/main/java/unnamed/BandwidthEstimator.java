package unnamed;

import android.content.Context;

/**
 * Estimates the download bitrate from transfer samples; a network type change restarts it from the
 * initial estimate.
 */
public final class BandwidthEstimator {
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1000000L;

    public final Context appContext;
    public final Object log = new Object();
    public final SampleHistory history = new SampleHistory();
    // the network type, 0 while unknown
    public int state;
    // true while a network type change may still replace state
    public boolean pending;
    public String countryCode;
    // the bitrate estimate, bits per second
    public long stateInfo = DEFAULT_INITIAL_BITRATE_ESTIMATE;
    public long activeStartMs;
    public long lastEventMs;
    public long pendingBytes;
    public long pendingCount;
    public long totalBytes;
    // the last sample recorded
    public int lastElapsedMs;
    public long lastBytes;
    public long lastBitrate;

    public BandwidthEstimator(Context appContext) {
        this.appContext = appContext;
    }

    /** The estimate to start from on a network of this type. */
    public long createInfo(int networkType) {
        return DEFAULT_INITIAL_BITRATE_ESTIMATE;
    }

    public void record(int elapsedMs, long bytes, long bitrate) {
        lastElapsedMs = elapsedMs;
        lastBytes = bytes;
        lastBitrate = bitrate;
    }
}
