/*
 * Binds a remote binder to an interface descriptor through RemoteProxy's constructor.
 */
package unnamed;

import android.os.IBinder;

// The remote API service.
public final class ApiServiceProxy extends RemoteProxy {
    public ApiServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
