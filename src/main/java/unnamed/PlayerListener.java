package unnamed;

import android.content.Context;

/**
 * The renderers a player is built with; retryCount and state choose how extension renderers are
 * used (0 off, 1 on, 2 preferred).
 */
public final class PlayerListener {
    public final Context context;
    public int retryCount;
    public int state;

    public PlayerListener(Context context) {
        this.context = context;
    }
}
