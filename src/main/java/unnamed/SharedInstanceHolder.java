/*
 * Lazily creates one PreferencesStore for the whole process. Every access locks on INSTANCE, so
 * concurrent first calls still build only one store.
 */
package unnamed;

import android.content.Context;

public final class SharedInstanceHolder {

    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
    public PreferencesStore value = null;

    public static PreferencesStore getInstance(Context context) {
        PreferencesStore value;
        synchronized (INSTANCE) {
            SharedInstanceHolder instanceHolder = INSTANCE;
            if (instanceHolder.value == null) {
                // The application context is preferred when there is one, so the store need not
                // hold the caller's context. After the first call, the context argument is
                // ignored.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                instanceHolder.value = new PreferencesStore(context);
            }
            value = SharedInstanceHolder.INSTANCE.value;
        }
        return value;
    }
}
