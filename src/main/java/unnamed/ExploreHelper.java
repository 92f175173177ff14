package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Accessibility for a view that draws several virtual views: which one holds accessibility and
 * keyboard focus (Integer.MIN_VALUE for none), and the events sent for them.
 */
public abstract class ExploreHelper {
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;

    public ExploreHelper(View hostView) {
        this.hostView = hostView;
        this.accessibilityManager = (AccessibilityManager) hostView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    // The node of a virtual view; -1 is the host view.
    public abstract AccessibilityNodeInfoWrapper getVirtualNode(int virtualViewId);

    public abstract boolean performVirtualAction(int virtualViewId, int action, Bundle arguments);

    public boolean requestKeyboardFocus(int virtualViewId) {
        if ((!hostView.isFocused() && !hostView.requestFocus()) || keyboardFocusedId == virtualViewId) {
            return false;
        }
        if (keyboardFocusedId != Integer.MIN_VALUE) {
            clearKeyboardFocus(keyboardFocusedId);
        }
        keyboardFocusedId = virtualViewId;
        sendAccessibilityEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean clearKeyboardFocus(int virtualViewId) {
        if (keyboardFocusedId != virtualViewId) {
            return false;
        }
        keyboardFocusedId = Integer.MIN_VALUE;
        sendAccessibilityEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    // Sent through the host's parent, with the virtual view as its source.
    public boolean sendAccessibilityEvent(int virtualViewId, int eventType) {
        ViewParent parent = hostView.getParent();
        if (virtualViewId == Integer.MIN_VALUE || parent == null || !accessibilityManager.isEnabled()) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setSource(hostView, virtualViewId);
        event.setPackageName(hostView.getContext().getPackageName());
        return parent.requestSendAccessibilityEvent(hostView, event);
    }
}
