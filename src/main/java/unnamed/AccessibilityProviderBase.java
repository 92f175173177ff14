package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * A callback chosen by kind; kind 20 dismisses an in-app message by removing its window. As an
 * accessibility node provider (HostAccessibilityProvider): it has no virtual views of its own.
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

    public AccessibilityNodeInfoWrapper findFocus(int focus) {
        return null;
    }

    public AccessibilityNodeInfoWrapper createNodeInfo(int virtualViewId) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public void onDismiss(View view) {
        View root = ((MessageBinding) target).getRootView();
        if (root.isAttachedToWindow()) {
            ((WindowManager) root.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(root);
        }
    }

    // Kind 4: the stream of an ObservableChain registers its subscriber with the chain's source.
    public void subscribe(Signal subscriber) {
        ObservableChain chain = (ObservableChain) target;
        chain.subscription = chain.source.subscribe(subscriber);
    }
}
