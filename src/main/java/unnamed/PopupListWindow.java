package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

/** A popup window that shows a list; subclasses make the list view it shows. */
public abstract class PopupListWindow extends ListPopupWindow {
    public PopupListWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public abstract PopupListView createPopup(Context context, boolean hijackFocus);
}
