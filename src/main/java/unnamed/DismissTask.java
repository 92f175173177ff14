/*
 * Finishes an animation on an ActionBarController, picking the steps by mode. Mode 0 hides and
 * resets the container and ends any pending mode. Every other mode only clears the current
 * animation and lays the container out again.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class DismissTask extends Checks {
    public final int mode;
    public final ActionBarController owner;

    public DismissTask(ActionBarController owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Any mode other than 0 ends up here.
            default:
                this.owner.currentAnimation = null;
                this.owner.containerView.requestLayout();
                return;
            case 0:
                ActionBarController controller = this.owner;
                // Both views go back to zero offset only when content animation is on and a
                // content view exists.
                if (controller.animateContent && controller.contentView != null) {
                    controller.contentView.setTranslationY(0.0f);
                    this.owner.containerView.setTranslationY(0.0f);
                }
                this.owner.containerView.setVisibility(View.GONE);
                this.owner.containerView.setTransitioning(false);
                this.owner.currentAnimation = null;
                ModeCallback callback = this.owner.pendingCallback;
                // The callback is told once, and then both pending fields are cleared, so a later
                // run finds nothing to end.
                if (callback != null) {
                    callback.onDestroyMode(this.owner.pendingMode);
                    this.owner.pendingMode = null;
                    this.owner.pendingCallback = null;
                }
                View view = this.owner.overlayLayout;
                if (view != null) {
                    // reading the map makes sure ViewUtils is initialised first
                    WeakHashMap weakHashMap = ViewUtils.viewMap;
                    view.requestApplyInsets();
                    return;
                }
                return;
        }
    }
}
