package unnamed;

import android.window.BackEvent;

/**
 * Handles the system back gesture while enabled: told when it starts, moves and is cancelled, and
 * when back is invoked.
 */
public abstract class BackCallbackBase {
    public abstract void setEnabled(boolean enabled);

    public abstract void onBackInvoked();

    public void onBackStarted(BackEvent backEvent) {
    }

    public void onBackProgressed(BackEvent backEvent) {
    }

    public void onBackCancelled() {
    }
}
