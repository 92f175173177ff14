package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

// The signed-in accounts as stored on the phone; one instance, made under LOCK.
public final class SignInStorage {
    public static final ReentrantLock LOCK = new ReentrantLock();
    public static SignInStorage instance;

    public final SharedPreferences prefs;

    public SignInStorage(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }
}
