package unnamed;

import android.media.AudioFormat;

import java.util.List;
import java.util.Map;

/**
 * The audio an output device plays: its encodings with their channel masks, the capabilities to
 * fall back on, and the speeds it can play offloaded audio at.
 */
public final class HdmiAudioHelper {
    // The surround encodings a device may play directly, with their largest channel counts.
    public static final Map<Integer, Integer> SUPPORTED_FORMATS = Map.of(
            AudioFormat.ENCODING_AC3, 6,
            AudioFormat.ENCODING_E_AC3, 8,
            AudioFormat.ENCODING_E_AC3_JOC, 16,
            AudioFormat.ENCODING_AC4, 10,
            AudioFormat.ENCODING_DTS, 10,
            AudioFormat.ENCODING_DTS_HD, 10,
            AudioFormat.ENCODING_DOLBY_TRUEHD, 8);

    public final ArrayList2 streamProfiles;
    public final ArrayList2 fallbackAudioCapabilities;
    public final List offloadSpeedsSupported;

    public HdmiAudioHelper(ArrayList2 streamProfiles, ArrayList2 fallbackAudioCapabilities, List offloadSpeedsSupported) {
        this.streamProfiles = streamProfiles;
        this.fallbackAudioCapabilities = fallbackAudioCapabilities;
        this.offloadSpeedsSupported = offloadSpeedsSupported;
    }
}
