package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Keeps the in-app message currently shown in a window.
 */
public final class Manager {
    public MessageBinding currentBinding;

    // The part of the activity's window its decor view covers
    public static Rect getInset(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }
}
