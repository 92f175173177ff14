/*
 * Holds one playable entry as six final fields set once by the constructor; fromUri builds an
 * entry from a URI string alone, filling every other part with new holders or shared defaults.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;

/**
 * One entry to play: its id, clipping, where to load it from (localConfiguration, null when
 * unknown), live settings and metadata.
 */
public final class MediaItem {
    public final String mediaId;
    public final ExtractorsHolder clippingConfiguration;
    public final SourceConfiguration localConfiguration;
    public final MetadataHolder liveConfiguration;
    public final PlaybackParams mediaMetadata;
    public final SourceOptions requestMetadata;

    public MediaItem(String mediaId, ExtractorsHolder clippingConfiguration, SourceConfiguration localConfiguration,
                     MetadataHolder liveConfiguration, PlaybackParams mediaMetadata, SourceOptions requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /**
     * Uri.parse does not validate its input, so a malformed string is not rejected here; a null
     * string makes Uri.parse throw.
     */
    public static MediaItem fromUri(String uri) {
        SourceConfiguration configuration = new SourceConfiguration(Uri.parse(uri), null, null, Collections.EMPTY_LIST,
                UriSchemeSet.EMPTY, VideoPlayer.TIME_UNSET);
        // Each call makes new ExtractorsHolder and MetadataHolder instances, so no two items share
        // them, while PlaybackParams.DEFAULT and SourceOptions.DEFAULT are the same static objects
        // in every item.
        return new MediaItem("", new ExtractorsHolder(new ExtractorFactory()), configuration,
                new MetadataHolder(new DrmSessionProvider()), PlaybackParams.DEFAULT, SourceOptions.DEFAULT);
    }
}
