/*
 * Popup list window for menus. Its list view reports item hover enter and exit back to this
 * window, which passes them on to an optional callback. A static initializer looks up
 * PopupWindow's setTouchModal method by reflection, but only on API 28 and below.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends PopupListWindow implements ItemHoverListener {
    public static final Method SET_TOUCH_MODAL_METHOD;
    public MenuHoverCallback mHoverListener;

    static {
        // Stays null on API 29 and later, or when the lookup throws, so the stored Method may be
        // null.
        Method method = null;

        try {
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[]{boolean.class});
            }
        } catch (NoSuchMethodException noSuchMethodException) {
            Log.i(
                    "MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well."
            );
        }
        SET_TOUCH_MODAL_METHOD = method;
    }

    public MenuPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final PopupListView createPopup(Context parent, boolean hoverListener) {
        HoverMenuListView mDropDownList = new HoverMenuListView(
                parent, hoverListener);
        // Makes this window the list's hover listener, so its hover events reach the two methods
        // below.
        mDropDownList.setHoverListener(this);
        return mDropDownList;
    }

    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        // Hover events are dropped when no callback has been set.
        if (mHoverListener != null) {
            mHoverListener.onItemHoverEnter(menu, item);
        }
    }

    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem item) {
        if (mHoverListener != null) {
            mHoverListener.onItemHoverExit(menu, item);
        }
    }
}
