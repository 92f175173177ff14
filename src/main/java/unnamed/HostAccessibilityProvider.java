/*
 * Exposes a host's virtual views to the accessibility framework, reading focus state, node data
 * and the host view from a shared ExploreHelper. Focus lookups and node requests return fresh node
 * copies. Actions on id -1 go to the host view itself. Focus actions update the helper's focused
 * ids, redraw the view and send focus events, and every other action is passed to the helper.
 * Integer.MIN_VALUE in a focused id means no view holds that focus.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

/** Accessibility node provider that forwards to its {@link ExploreHelper}. */
public final class HostAccessibilityProvider extends AccessibilityProviderBase {

  public final ExploreHelper host;

  public HostAccessibilityProvider(ExploreHelper host) {
    super(3);
    this.host = host;
  }

  /**
   * @return An {@link AccessibilityNodeInfoWrapper} for the focused virtual view, or null if none.
   */
  @Override
  public AccessibilityNodeInfoWrapper findFocus(int focus) {
    // Only accessibility focus reads the accessibility id; every other focus type reads the
    // keyboard-focused id.
    int focusedId = (focus == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY)
        ? host.accessibilityFocusedId : host.keyboardFocusedId;
    if (focusedId == Integer.MIN_VALUE) {
      return null;
    }
    return createNodeInfo(focusedId);
  }

  /**
   * @return The {@link AccessibilityNodeInfoWrapper} for a virtual view or the host view.
   */
  @Override
  public AccessibilityNodeInfoWrapper createNodeInfo(int virtualViewId) {
    // obtain copies the helper's node, so callers get their own instance rather than the helper's
    // stored one.
    AccessibilityNodeInfo info =
        AccessibilityNodeInfo.obtain(host.getVirtualNode(virtualViewId).nodeInfo);
    return new AccessibilityNodeInfoWrapper(info);
  }

  @Override
  public boolean performAction(int virtualViewId, int action, Bundle arguments) {
    View view = host.hostView;
    // -1 identifies the host view itself.
    if (virtualViewId == -1) {
      return view.performAccessibilityAction(action, arguments);
    }
    switch (action) {
    case AccessibilityNodeInfo.ACTION_FOCUS:
      return host.requestKeyboardFocus(virtualViewId);
    case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
      return host.clearKeyboardFocus(virtualViewId);
    case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
      AccessibilityManager manager = host.accessibilityManager;
      // Accessibility focus is only granted while touch exploration is on, and requesting it for
      // the view that already holds it returns false.
      if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
        int focusedId = host.accessibilityFocusedId;
        if (focusedId != virtualViewId) {
          // The old holder is cleared and sent its cleared event before the new view gets focus,
          // so listeners see cleared then focused, never two focused views at once.
          if (focusedId != Integer.MIN_VALUE) {
            host.accessibilityFocusedId = Integer.MIN_VALUE;
            view.invalidate();
            host.sendAccessibilityEvent(focusedId,
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
          }
          host.accessibilityFocusedId = virtualViewId;
          view.invalidate();
          host.sendAccessibilityEvent(virtualViewId,
              AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
          return true;
        }
      }
      return false;
    case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
      // Clearing does nothing unless this id is the current holder, so a stale request cannot drop
      // another view's focus.
      if (host.accessibilityFocusedId == virtualViewId) {
        host.accessibilityFocusedId = Integer.MIN_VALUE;
        view.invalidate();
        host.sendAccessibilityEvent(virtualViewId,
            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
        return true;
      }
      return false;
    default:
      return host.performVirtualAction(virtualViewId, action, arguments);
    }
  }
}
