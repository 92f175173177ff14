/*
 * Reads and writes one long preference, giving 0 when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * A long kept in preferences under one key.
 */
public final class LongPref {
    public final SharedPreferences prefs;
    public final String key;

    public LongPref(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        return prefs.getLong(key, 0L);
    }

    public void set(long value) {
        // apply updates the in-memory preferences at once, so get sees the value immediately,
        // while the disk write happens later.
        prefs.edit().putLong(key, value).apply();
    }
}
