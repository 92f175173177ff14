package unnamed;

import android.view.View;

/** Applies insets to a view and gives what is left of them. */
public interface InsetsCallback {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
