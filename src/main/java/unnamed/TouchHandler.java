package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.app.bluesun.view.Player;

/** Kind 1: the player view's touches go to the Player's gesture detector (swipes, taps, double taps). */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Player player;

    public TouchHandler(int kind, Player player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return player.gestureDetector.onTouchEvent(event);
    }
}
