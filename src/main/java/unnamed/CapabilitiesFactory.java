/*
 * Builds a CapabilityMap from an HDMI audio plug intent: the plug state chooses between the stereo
 * 16-bit PCM default and the encodings and channel count the intent carries.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;

import java.util.List;

/**
 * Reads audio capabilities from the sticky HDMI plug intent; stereo PCM when nothing is plugged.
 */
public final class CapabilitiesFactory {
    public static final CapabilityMap DEFAULT = new CapabilityMap(new int[]{AudioFormat.ENCODING_PCM_16BIT}, 2);

    public static CapabilityMap fromIntent(Context context, Intent intent, AudioAttrs attributes, AudioDeviceInfo device, List devices) {
        // A null intent, or plug state 0 (also what an absent extra reads as), gives DEFAULT;
        // attributes, device and devices are never read.
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return DEFAULT;
        }
        int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        // Missing encodings fall back to 16-bit PCM only, and a missing channel count becomes 8.
        return new CapabilityMap(encodings != null ? encodings : DEFAULT.encodings, intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
    }
}
