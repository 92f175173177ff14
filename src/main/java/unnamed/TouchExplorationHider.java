/*
 * Reacts to touch exploration state changes by bringing a scrolled-away view back on screen. Mode
 * 0 treats the behavior as HideBottomViewOnScrollBehavior and slides the view up; any other mode
 * treats it as HideViewOnScrollBehavior and slides it in.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationHider implements AccessibilityManager.TouchExplorationStateChangeListener {

   public final int mode;
   public final CoordinatorLayout.Behavior behavior;
   public final View view;

   /**
    * The mode must match the behavior's class; a mismatch throws ClassCastException at the first
    * state change.
    */
   public TouchExplorationHider(CoordinatorLayout.Behavior behavior, View view, int mode) {
      this.mode = mode;
      this.behavior = behavior;
      this.view = view;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      switch(mode) {
      case 0:
         HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior)this.behavior;
         View bottomView = view;
         // Acts only when touch exploration turns on and the view is scrolled away. Turning it off
         // does nothing.
         if (enabled && bottomBehavior.isScrolledDown()) {
            bottomBehavior.slideUp(bottomView);
         }
         break;
      default:
         HideViewOnScrollBehavior scrollBehavior = (HideViewOnScrollBehavior)this.behavior;
         View scrollView = view;
         // Follows the same rule as mode 0: only an enabled state with the view scrolled out
         // brings it back, and disabling has no effect.
         if (enabled && scrollBehavior.isScrolledOut()) {
            scrollBehavior.slideIn(scrollView);
         }
      }
   }
}
