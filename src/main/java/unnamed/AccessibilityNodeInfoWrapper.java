package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node of a view or of one of its virtual views. */
public final class AccessibilityNodeInfoWrapper {
    public final AccessibilityNodeInfo nodeInfo;

    public AccessibilityNodeInfoWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
