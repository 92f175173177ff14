package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Where an item is loaded from: its URI, MIME type (null to infer), DRM, stream keys, side-loaded
 * subtitles, and a duration in ms for items that give one (VideoPlayer.TIME_UNSET otherwise).
 */
public final class SourceConfiguration {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfiguration drmConfiguration;
    public final List streamKeys;
    public final UriSchemeSet subtitleConfigurations;
    public final long durationMs;

    public SourceConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration, List streamKeys,
                               UriSchemeSet subtitleConfigurations, long durationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.durationMs = durationMs;
    }
}
