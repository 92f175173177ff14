/*
 * Reads and writes the app's default SharedPreferences by key. Every string getter ends in
 * getString with "" as the default, and every int setter ends in putInt with value first and key
 * second, the reverse of the SharedPreferences editor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings: its default SharedPreferences. Strings read "" and ints 0 when unset. The int
 * setters take the value first.
 */
public final class Preferences {

    public final SharedPreferences prefs;

    public Preferences(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getSetting(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    public String getData(String key) {
        return getString(key);
    }

    public String get(String key) {
        return getString(key);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        // An unset key reads 0, the same as a stored 0.
        return prefs.getInt(key, 0);
    }

    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public void setInt(int value, String key) {
        putInt(value, key);
    }

    public void store(int value, String key) {
        putInt(value, key);
    }

    public void put(int value, String key) {
        putInt(value, key);
    }
}
