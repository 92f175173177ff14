package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/** The cast settings: their media part. */
public final class CastSettings {
    public final MediaSettings mediaSettings;

    public CastSettings(MediaSettings mediaSettings) {
        this.mediaSettings = mediaSettings;
    }

    // Feature switches of the cast library, read from the flag bundle it fetches
    public static final HashMap flags = new HashMap();

    public static void applyBundle(String key, Bundle bundle) {
        if (bundle != null && bundle.containsKey(key)) {
            flags.put(key, bundle.getBoolean(key));
        }
    }
}
