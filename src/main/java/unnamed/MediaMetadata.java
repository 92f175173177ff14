package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The metadata of cast media: text values under the Cast metadata keys, and its images.
 */
public final class MediaMetadata {
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    public final Bundle values = new Bundle();
    public final ArrayList<Uri> images = new ArrayList<>();

    public String getString(String key) {
        return values.getString(key);
    }

    public void putString(String key, String value) {
        values.putString(key, value);
    }
}
