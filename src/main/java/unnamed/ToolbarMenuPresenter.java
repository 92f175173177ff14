package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuPresenter {
    public MenuItemImpl expandedItem;
    public MenuHost menu;
    public final Toolbar toolbar;

    @Override
    public final void onCloseMenu(MenuHost menu, boolean z) {
    }

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.Wwww;
        if (view instanceof CollapsibleView) {
            ((CollapsibleHolder) ((CollapsibleView) view)).wrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.Wwww);
        toolbar.removeView(toolbar.Wwwww);
        toolbar.Wwww = null;
        ArrayList arrayList = toolbar.Kkkkkk;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        menuItemImpl.actionViewExpanded = false;
        menuItemImpl.menu.onItemsChanged(false);
        toolbar.Wwwwwwwwwwwww();
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
        Toolbar toolbar = this.toolbar;
        toolbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        ViewParent parent = toolbar.Wwwww.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.Wwwww);
            }
            toolbar.addView(toolbar.Wwwww);
        }
        View actionView = menuItemImpl.getActionView();
        toolbar.Wwww = actionView;
        this.expandedItem = menuItemImpl;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.Wwww);
            }
            ToolbarLayoutParams x = Toolbar.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
            x.gravity = toolbar.Kkkkkkkkkkkkkkkkkkkkkkk & 0x70 | 8388611;
            x.viewType = 2;
            toolbar.Wwww.setLayoutParams(x);
            toolbar.addView(toolbar.Wwww);
        }
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.Wwwwwwwwwwww) {
                toolbar.removeViewAt(childCount);
                toolbar.Kkkkkk.add(childAt);
            }
        }
        toolbar.requestLayout();
        menuItemImpl.actionViewExpanded = true;
        menuItemImpl.menu.onItemsChanged(false);
        View view = toolbar.Wwww;
        if (view instanceof CollapsibleView) {
            ((CollapsibleHolder) ((CollapsibleView) view)).wrappedView.onActionViewExpanded();
        }
        toolbar.Wwwwwwwwwwwww();
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuHost menu) {
        MenuItemImpl menuItemImpl;
        MenuHost menuHost = this.menu;
        if (menuHost != null && (menuItemImpl = this.expandedItem) != null) {
            menuHost.collapseItemView(menuItemImpl);
        }
        this.menu = menu;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        MenuItemImpl menuItemImpl = this.expandedItem;
        if (menuItemImpl != null) {
            MenuHost menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.items.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            // The expanded item is no longer in the menu
            collapseItemActionView(this.expandedItem);
        }
    }
}
