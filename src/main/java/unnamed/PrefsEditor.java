/*
 * Wraps a SharedPreferences editor so changes chain and are written together by apply.
 */
package unnamed;

import android.content.SharedPreferences;

/** Changes to a PrefsStore, written by apply. */
public final class PrefsEditor {
    public final SharedPreferences.Editor editor;

    public PrefsEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public PrefsEditor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public PrefsEditor remove(String key) {
        editor.remove(key);
        return this;
    }

    public void apply() {
        // Nothing reaches the preferences until this runs, and the write happens asynchronously.
        editor.apply();
    }
}
