package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Reads the input method manager's served view and lock and clears its next served view. Each
 * member is known under two names; a subclass overrides one name of each pair.
 */
public abstract class FieldAccessor {
    public View getView(InputMethodManager imm) {
        return getServedView(imm);
    }

    public View getServedView(InputMethodManager imm) {
        return getView(imm);
    }

    public Object getObject(InputMethodManager imm) {
        return getServedObject(imm);
    }

    public Object getServedObject(InputMethodManager imm) {
        return getObject(imm);
    }

    public boolean clearView(InputMethodManager imm) {
        return isServing(imm);
    }

    public boolean isServing(InputMethodManager imm) {
        return clearView(imm);
    }
}
