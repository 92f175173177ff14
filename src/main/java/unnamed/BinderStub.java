package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The local side of a RemoteHandle; asRemoteHandle turns any binder into a handle. */
public abstract class BinderStub extends Binder implements RemoteHandle {
    public BinderStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The local handle when the binder is in this process, else a proxy to the remote one. */
    public static RemoteHandle asRemoteHandle(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteHandle ? (RemoteHandle) local : new RemoteHandleProxy(binder);
    }

    public static RemoteHandle toHandle(IBinder binder) {
        return asRemoteHandle(binder);
    }
}
