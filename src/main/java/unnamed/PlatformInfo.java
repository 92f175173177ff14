package unnamed;

import android.os.Build;

/**
 * The device the player runs on.
 */
public final class PlatformInfo {
    public static final String value = Build.DEVICE;
}
