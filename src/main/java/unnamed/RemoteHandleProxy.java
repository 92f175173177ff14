package unnamed;

import android.os.IBinder;

/** A RemoteHandle whose object lives behind a binder of another process. */
public final class RemoteHandleProxy extends BinderProxyBase implements RemoteHandle {
    public RemoteHandleProxy(IBinder binder) {
        super(binder, RemoteHandle.DESCRIPTOR, 0);
    }
}
