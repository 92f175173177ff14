/*
 * Sends onInvalidation across a binder: the table names go into a parcel after the interface token
 * and are passed to the remote binder as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder client of a remote InvalidationCallback. */
public final class InvalidationCallbackProxy implements InvalidationCallback {
    /**
     * Must be set before onInvalidation or asBinder is called.
     */
    public IBinder remote;

    @Override
    public final void onInvalidation(String[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The token goes first so the receiving side can check the parcel is meant for this
            // interface.
            data.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
            data.writeStringArray(tables);
            // one-way call: no reply parcel
            remote.transact(1, data, null, 1);
        } finally {
            // Recycled in finally so the parcel is returned even when transact throws.
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
