/*
 * Lets a Toolbar show one menu item's action view in place of its normal content. Expanding adds
 * the collapse button and the action view, then moves every other child except the menu view into
 * mHiddenViews. Collapsing removes the button and the action view and puts the hidden children
 * back. expandedItem tracks the item being shown, and initForMenu and updateMenuView collapse it
 * when the menu changes or no longer contains it.
 */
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
        // A collapsible action view is told it is collapsing before it leaves the toolbar.
        View view = toolbar.mExpandedActionView;
        if (view instanceof CollapsibleView) {
            ((CollapsibleHolder) ((CollapsibleView) view)).wrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.mExpandedActionView);
        toolbar.removeView(toolbar.mCollapseButtonView);
        toolbar.mExpandedActionView = null;
        ArrayList arrayList = toolbar.mHiddenViews;
        // Children were hidden from the highest index down, so walking the list backwards restores
        // their order: children A, B, C are stored as C, B, A and re-added as A, B, C.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        menuItemImpl.actionViewExpanded = false;
        menuItemImpl.menu.onItemsChanged(false);
        // Both expand and collapse end by having the toolbar refresh its back-invoked callback for
        // the new expanded state.
        toolbar.updateBackInvokedCallbackState();
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
        Toolbar toolbar = this.toolbar;
        toolbar.ensureCollapseButtonView();
        ViewParent parent = toolbar.mCollapseButtonView.getParent();
        // The collapse button may sit in another parent, and a view can have only one parent, so
        // it is detached first.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.mCollapseButtonView);
            }
            toolbar.addView(toolbar.mCollapseButtonView);
        }
        View actionView = menuItemImpl.getActionView();
        toolbar.mExpandedActionView = actionView;
        this.expandedItem = menuItemImpl;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.mExpandedActionView);
            }
            ToolbarLayoutParams x = Toolbar.generateDefaultLayoutParams();
            // Keeps only the vertical bits of mButtonGravity and anchors the view to the start
            // edge.
            x.gravity = toolbar.mButtonGravity & 0x70 | 8388611;
            // viewType 2 marks the views that stay visible while expanded; the loop below hides
            // everything else.
            x.viewType = 2;
            toolbar.mExpandedActionView.setLayoutParams(x);
            toolbar.addView(toolbar.mExpandedActionView);
        }
        // Iterates from the last child so that removing one does not shift the indices still to
        // visit.
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.mMenuView) {
                toolbar.removeViewAt(childCount);
                toolbar.mHiddenViews.add(childAt);
            }
        }
        toolbar.requestLayout();
        menuItemImpl.actionViewExpanded = true;
        menuItemImpl.menu.onItemsChanged(false);
        View view = toolbar.mExpandedActionView;
        if (view instanceof CollapsibleView) {
            ((CollapsibleHolder) ((CollapsibleView) view)).wrappedView.onActionViewExpanded();
        }
        toolbar.updateBackInvokedCallbackState();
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
        // Collapses the item expanded in the old menu before switching to the new one.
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
