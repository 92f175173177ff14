package unnamed;

import android.util.Log;

/**
 * Debug log of the headless messaging client.
 */
public final class HeadlessLog {
    public static void log(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", message);
        }
    }
}
