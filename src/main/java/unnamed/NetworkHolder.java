package unnamed;

import android.os.Binder;

// The binder a remote service answers through; its answers go to callback.
public final class NetworkHolder extends Binder {
    public final Callback callback;

    public NetworkHolder(Callback callback) {
        this.callback = callback;
    }
}
