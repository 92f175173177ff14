package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A private preferences file of its own (the secure config cache). */
public final class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public PrefsEditor edit() {
        return new PrefsEditor(prefs.edit());
    }
}
