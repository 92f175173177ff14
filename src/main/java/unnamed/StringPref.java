package unnamed;

import android.content.SharedPreferences;

/**
 * A string kept in preferences under one key.
 */
public final class StringPref {
    public final SharedPreferences prefs;
    public final String key;

    public StringPref(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public void set(String value) {
        prefs.edit().putString(key, value).apply();
    }
}
