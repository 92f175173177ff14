/*
 * A shared singleton accessor for input method manager state that reports no served view, no
 * served object and that nothing is being served, whatever manager it is given.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NullInputMethodHook extends FieldAccessor {
    public static final NullInputMethodHook INSTANCE = new NullInputMethodHook();

    @Override
    public final View getServedView(InputMethodManager imm) {
        return null;
    }
    @Override
    public final Object getServedObject(InputMethodManager imm) {
        return null;
    }
    @Override
    public final boolean isServing(InputMethodManager imm) {
        return false;
    }
}
