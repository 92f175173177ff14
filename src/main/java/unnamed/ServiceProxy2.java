/*
 * Binder client proxy for two remote calls that share the same argument layout and differ only in
 * transaction code, 2 for querySecondary and 3 for queryPrimary. Each writes the stub, string, int
 * and callback in that order, sends the transaction, reads a strong binder from the reply and
 * wraps it as a remote handle.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy2 extends BinderProxyBase {
    public ServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final RemoteHandle querySecondary(BinderStub stub, String stringExtra, int i, BinderStub callback)
            throws RemoteException {
        Parcel fill = obtainData();
        // The write order must match the order the receiving side reads in.
        ParcelUtil.writeInterface(fill, stub);
        fill.writeString(stringExtra);
        fill.writeInt(i);
        ParcelUtil.writeInterface(fill, callback);
        Parcel wrapMessage = transact(fill, 2);
        RemoteHandle remoteHandle = BinderStub.asRemoteHandle(wrapMessage.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        wrapMessage.recycle();
        return remoteHandle;
    }

    public final RemoteHandle queryPrimary(BinderStub stub, String stringExtra, int i, BinderStub callback)
            throws RemoteException {
        Parcel fill = obtainData();
        ParcelUtil.writeInterface(fill, stub);
        fill.writeString(stringExtra);
        fill.writeInt(i);
        ParcelUtil.writeInterface(fill, callback);
        Parcel wrapMessage = transact(fill, 3);
        RemoteHandle remoteHandle = BinderStub.asRemoteHandle(wrapMessage.readStrongBinder());
        wrapMessage.recycle();
        return remoteHandle;
    }
}
