package unnamed;

import android.os.Binder;

// A binder the remote side calls back through.
public final class CallbackToken extends Binder {
}
