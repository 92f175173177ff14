// Stand-in for the support library's MediaMetadataCompat: metadata values kept in a Bundle, with the value type of each known key.
package android.support.v4.media;

import android.os.Bundle;
import android.util.ArrayMap;

public final class MediaMetadataCompat {
    // Type of each known key: 0 long, 1 text, 2 bitmap, 3 rating.
    public static final ArrayMap<String, Integer> METADATA_KEYS_TYPE = new ArrayMap<>();

    static {
        METADATA_KEYS_TYPE.put("android.media.metadata.TITLE", 1);
        METADATA_KEYS_TYPE.put("android.media.metadata.ARTIST", 1);
        METADATA_KEYS_TYPE.put("android.media.metadata.ALBUM", 1);
        METADATA_KEYS_TYPE.put("android.media.metadata.DISPLAY_TITLE", 1);
        METADATA_KEYS_TYPE.put("android.media.metadata.DISPLAY_SUBTITLE", 1);
        METADATA_KEYS_TYPE.put("android.media.metadata.MEDIA_ID", 1);
        METADATA_KEYS_TYPE.put("android.media.metadata.MEDIA_URI", 1);
        METADATA_KEYS_TYPE.put("android.media.metadata.ART_URI", 1);
        METADATA_KEYS_TYPE.put("android.media.metadata.DURATION", 0);
        METADATA_KEYS_TYPE.put("android.media.metadata.ART", 2);
    }

    public final Bundle mBundle;

    public MediaMetadataCompat(Bundle bundle) {
        this.mBundle = new Bundle(bundle);
    }
}
