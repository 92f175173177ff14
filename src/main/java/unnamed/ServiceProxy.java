/*
 * Client side of a Binder interface: each method packs its arguments into a Parcel behind the
 * interface token and sends them to the remote object with a fixed transaction code. The codes are
 * 1 for register, 2 for unregister and 3 for broadcastInvalidation. The write order must match the
 * order in which the receiving side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy extends RemoteProxy implements MultiInstanceInvalidationService2 {

    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public final void unregister(InvalidationCallback callback, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(MultiInstanceInvalidationService2.DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            obtain.writeInt(i);
            remote.transact(2, obtain, obtain2, 0);
            // readException rethrows any exception the remote side reported, before any reply data
            // is read.
            obtain2.readException();
        } finally {
            // Both parcels go back to the pool in finally, even when transact or readException
            // throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final int register(InvalidationCallback callback, String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(MultiInstanceInvalidationService2.DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            obtain.writeString(str);
            remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            // Returns the int the remote side wrote into the reply after the exception status.
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void broadcastInvalidation(int i, String[] strArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(MultiInstanceInvalidationService2.DESCRIPTOR);
            obtain.writeInt(i);
            obtain.writeStringArray(strArr);
            // one-way call: no reply parcel
            remote.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
