package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * A callback chosen by kind; kind 20 dismisses an in-app message by removing its window.
 */
public class AccessibilityProviderBase {
    public final int kind;
    public final Object target;
    // Kind 22, a database file's open callback: the callback it hands on to, if any.
    public Object delegate;

    public AccessibilityProviderBase(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public AccessibilityProviderBase(int kind) {
        this(kind, null);
    }

    public void onDismiss(View view) {
        View root = ((MessageBinding) target).getRootView();
        if (root.isAttachedToWindow()) {
            ((WindowManager) root.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(root);
        }
    }
}
