package unnamed;

import android.util.Log;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.app.bluesun.view.Player;

/**
 * One class for several small roles, chosen by kind. 7: the player screen's controller
 * visibility listener (target: the Player). 8: the extractors factory of progressive sources
 * (target: its settings). 14: the completion of a real-time config activation (target: the
 * ConfigUpdateHandler).
 */
public final class ByteArrayPool implements PlayerView.ControllerVisibilityListener, CompleteListener {
    public final int kind;
    public final Object target;

    public ByteArrayPool(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 7: a touch brings the navigation bar back; once the controller hides it goes again.
    @Override
    public void onVisibilityChanged(int visibility) {
        if (kind == 7 && visibility != View.VISIBLE) {
            ((Player) target).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    // Kind 14: logs whether the real-time update changed the active config.
    @Override
    public void onComplete(FetchResult task) {
        if (task.isSuccessful()) {
            Log.d("ConfigRepository", "Real-time update activated: " + task.getResult());
        } else {
            Log.w("ConfigRepository", "Real-time update activation failed", task.getException());
        }
    }
}
