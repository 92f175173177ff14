package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * Compares a data version from app_config (e.g. B_DATA_VERSION) with the version the cached copy
 * was loaded for (e.g. B_FRAG_CACHE_VERSION).
 */
public final class CacheVersionChecker {

    // Equal values, or both null (CacheKey2's kinds).
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * True when the list must come from the network: the versions differ or none is known. The
     * cached version then becomes the current one, for the copy about to be loaded and stored.
     */
    public static boolean check(Context context, String dataKey, String cacheKey) {
        Preferences prefs = new Preferences(context);
        String version = prefs.getString(dataKey);
        if (!version.isEmpty() && version.equals(prefs.getString(cacheKey))) {
            return false;
        }
        prefs.putString(cacheKey, version);
        return true;
    }

    public static boolean isUpToDate(Context context, String dataKey, String cacheKey) {
        return check(context, dataKey, cacheKey);
    }

    public static boolean isFragCacheValid(Context context, String dataKey, String cacheKey) {
        return check(context, dataKey, cacheKey);
    }
}
