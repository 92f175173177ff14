package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Shrinks a pressed view a little until it is let go; the touch still reaches its click listeners. */
public final class SnowTouchListener implements View.OnTouchListener {

    public SnowTouchListener(int kind) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        float scale = event.getActionMasked() == MotionEvent.ACTION_DOWN ? 0.95f
                : event.getActionMasked() == MotionEvent.ACTION_MOVE ? view.getScaleX() : 1f;
        view.setScaleX(scale);
        view.setScaleY(scale);
        return false;
    }
}
