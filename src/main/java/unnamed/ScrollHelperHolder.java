/*
 * Picks a scroll helper for a NestedScrollView once, based on the platform level. Versions below
 * 35 get ConfigFlags built with 2.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollHelperHolder {
    public final ScrollHelper helper;

    public ScrollHelperHolder(NestedScrollView scrollView) {
        // API 35 and above get the dedicated helper
        this.helper = (Build.VERSION.SDK_INT >= 35) ? new ModernScrollHelper(scrollView) : new ConfigFlags(2);
    }
}
