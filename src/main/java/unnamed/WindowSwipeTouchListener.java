/*
 * Moves a message's window sideways during a swipe by changing the x position in its WindowManager
 * layout params, rather than translating the view inside the window.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

/**
 * A swipe that moves the message's whole window rather than its view.
 */
public final class WindowSwipeTouchListener extends SwipeTouchListener {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final MessageBinding binding;

    public WindowSwipeTouchListener(View view, AccessibilityProviderBase callback, WindowManager.LayoutParams layoutParams, WindowManager windowManager, MessageBinding binding) {
        super(view, callback);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.binding = binding;
    }

    @Override
    public void setOffset(float offset) {
        View root = binding.getRootView();
        // The update is skipped once the root is detached, because updateViewLayout needs a view
        // that the window manager holds; the offset is truncated to whole pixels, so 12.7 gives x
        // 12.
        if (root.isAttachedToWindow()) {
            layoutParams.x = (int) offset;
            windowManager.updateViewLayout(root, layoutParams);
        }
    }
}
