package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for material's HideViewOnScrollBehavior (material 1.13), which the material 1.12.0 of
 * this build lacks: a view's behavior that keeps whether the view is scrolled out of sight, and
 * slides it back in.
 */
public class HideViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_SCROLLED_OUT = 1;
    public static final int STATE_SCROLLED_IN = 2;
    public int currentState = STATE_SCROLLED_IN;

    public boolean isScrolledOut() {
        return currentState == STATE_SCROLLED_OUT;
    }

    public void slideIn(V child) {
        currentState = STATE_SCROLLED_IN;
        child.animate().translationX(0.0f).translationY(0.0f);
    }
}
