package unnamed;

import com.google.android.gms.cast.MediaInfo;

/**
 * The remote media of a cast session as the expanded controls read it.
 */
public interface ReleaseTarget {
    MediaStatusInfo getMediaStatus();

    boolean isLiveStream();

    long getStreamPosition();

    boolean isActive();

    MediaInfo getMediaInfo();

    void skipAd();

    // The receiver device, or null.
    DeviceInfo resolveDevice();
}
