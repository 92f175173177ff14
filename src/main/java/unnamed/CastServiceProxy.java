/*
 * Hands the cast service's binder and descriptor unchanged to RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

// The remote cast service.
public final class CastServiceProxy extends RemoteProxy {
    public CastServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
