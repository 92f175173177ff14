package unnamed;

import android.os.Build;

public final class ApiLevels {
    /** Android 8.0 (API 26) or later. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
