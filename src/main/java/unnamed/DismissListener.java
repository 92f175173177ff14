package unnamed;

import android.view.View;

/**
 * Dismisses a view; false when it can't be dismissed.
 */
public interface DismissListener {
    boolean onDismiss(View view);
}
