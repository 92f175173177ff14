package unnamed;

import android.os.IBinder;

/**
 * Calls a cast session kept in another process over its binder.
 */
public final class SessionConnectionProxy extends BinderProxyBase implements SessionConnection {
    public SessionConnectionProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISession", 0);
    }
}
