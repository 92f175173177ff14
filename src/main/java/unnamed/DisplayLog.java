/*
 * Writes debug messages to the FIAM.Display tag, skipped unless that tag is loggable at DEBUG.
 */
package unnamed;

import android.util.Log;

/**
 * Debug log of the in-app message display.
 */
public final class DisplayLog {
    public static void log(String message) {
        if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
            Log.d("FIAM.Display", message);
        }
    }

    /**
     * For example, logInset("top", 4, 8) logs top: (4, 8).
     */
    public static void logInset(String label, int first, int second) {
        log(label + ": (" + first + ", " + second + ")");
    }
}
