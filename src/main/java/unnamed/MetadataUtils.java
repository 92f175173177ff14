package unnamed;

/**
 * Reads cast metadata for display.
 */
public final class MetadataUtils {
    // The line shown under the title, or null when the metadata has none.
    public static String getSubtitle(MediaMetadata metadata) {
        return metadata.getString(MediaMetadata.KEY_SUBTITLE);
    }
}
