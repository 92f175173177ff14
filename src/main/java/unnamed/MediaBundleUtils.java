package unnamed;

import android.os.Bundle;

// Bundle helpers for media metadata.
public final class MediaBundleUtils {

    // Makes the bundle load its parcelable values with the app's class loader.
    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MediaBundleUtils.class.getClassLoader());
        }
    }
}
