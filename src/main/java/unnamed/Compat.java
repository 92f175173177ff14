/*
 * Static state: a flag for API 27 or later, a cached reflective Method, and whether it was
 * checked.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class Compat {

    public static final boolean IS_API_27_OR_LATER = (Build.VERSION.SDK_INT >= 27);

    public static Method cachedMethod;

    public static boolean methodChecked;
}
