/*
 * Turns touch events on a view into a sideways drag. The press records the finger's raw x, and
 * each move shifts the view by the distance since then. The release either hands the view to the
 * callback's onDismiss or puts it back at zero offset, and a cancelled gesture also puts it back.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user swipe a view sideways; past half its width it is dismissed, otherwise it springs
 * back.
 */
public class SwipeTouchListener implements View.OnTouchListener {
    public final View view;
    public final AccessibilityProviderBase callback;
    public float downX;

    public SwipeTouchListener(View view, AccessibilityProviderBase callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the measured distance steady while the view itself
                // is moving.
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(event.getRawX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
                // Example: a view 400 px wide is dismissed only when the finger ends more than 200
                // px from where it went down, in either direction.
                if (Math.abs(event.getRawX() - downX) > view.getWidth() / 2f) {
                    callback.onDismiss(view);
                } else {
                    setOffset(0.0f);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setOffset(0.0f);
                return true;
            default:
                // Returning false leaves any other action to the view.
                return false;
        }
    }

    public void setOffset(float offset) {
        view.setTranslationX(offset);
    }
}
