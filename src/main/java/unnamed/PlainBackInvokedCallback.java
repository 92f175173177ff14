package unnamed;

import android.window.OnBackInvokedCallback;

/** Passes an invoked back on to its handler (kind 1). */
public final class PlainBackInvokedCallback implements OnBackInvokedCallback {
    public final int kind;
    public final BackCallbackBase handler;

    public PlainBackInvokedCallback(int kind, BackCallbackBase handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onBackInvoked() {
        handler.onBackInvoked();
    }
}
