package unnamed;

import android.content.Context;

/** The cache of the last accepted config (key app_config), kept apart from the app's settings. */
public final class SecureCache {
    public final PrefsStore sharedPrefs;

    public SecureCache(Context context) {
        this.sharedPrefs = new PrefsStore(context, "secure_cache");
    }
}
