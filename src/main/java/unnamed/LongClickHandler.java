/*
 * One long-click listener class switched on kind: kind 1 shows the player's lock hint and consumes
 * the press; any other kind returns false so the press passes on.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.app.bluesun.R;
import com.app.bluesun.view.Player;

/**
 * Long-click listener chosen by kind: 1 names what the player's lock button does.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final Object owner;
    public final int kind;

    public LongClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (kind == 1) {
            // owner must be a Player when kind is 1, or this cast throws.
            Toast.makeText((Player) owner, R.string.player_lock_hint, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
