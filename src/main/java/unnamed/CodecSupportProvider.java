/*
 * Abstraction over the device codec list: indexed lookup bounded by getCodecCount, plus checks on
 * whether capabilities support or require a named feature.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecSupportProvider {
    boolean hasSecureCodecList();

    int getCodecCount();

    boolean supportsFeature(String str, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean requiresFeature(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities);

    MediaCodecInfo getCodecInfoAt(int i);
}
