package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/** Keeps a search box's text selection to itself: selection changes are not announced to accessibility services. */
public final class AccessibilityHelper extends View.AccessibilityDelegate {

    public AccessibilityHelper(int kind, Object owner) {
    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        if (eventType != AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
            super.sendAccessibilityEvent(host, eventType);
        }
    }
}
