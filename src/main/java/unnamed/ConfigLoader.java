package unnamed;

import android.content.Context;

/** The app's Firebase setup: the application context the config and messaging stand-ins work with. */
public final class ConfigLoader {
    private static ConfigLoader instance;
    public final Context context;

    private ConfigLoader(Context context) {
        this.context = context;
    }

    /** Sets up once per process; later calls keep the first setup. */
    public static synchronized ConfigLoader load(Context context) {
        if (instance == null) {
            instance = new ConfigLoader(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized ConfigLoader getConfig() {
        if (instance == null) {
            throw new IllegalStateException("Default app is not initialized in this process. Make sure to call ConfigLoader.load(Context) first.");
        }
        return instance;
    }
}
