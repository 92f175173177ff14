/*
 * Forwards each stage of a predictive back gesture (start, progress, cancel, invoke) unchanged to
 * one BackCallbackBase, which does the handling.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/** Passes the back gesture's progress, and the invoked back, on to its handler. */
public final class ProgressBackInvokedCallback implements OnBackAnimationCallback {
    public final BackCallbackBase handler;

    public ProgressBackInvokedCallback(BackCallbackBase handler) {
        this.handler = handler;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        handler.onBackStarted(backEvent);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        // Called repeatedly while the gesture moves; each BackEvent carries that moment's
        // progress.
        handler.onBackProgressed(backEvent);
    }

    @Override
    public void onBackCancelled() {
        handler.onBackCancelled();
    }

    @Override
    public void onBackInvoked() {
        handler.onBackInvoked();
    }
}
