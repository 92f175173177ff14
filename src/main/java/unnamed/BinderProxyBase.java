package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of a binder interface: requests start with the interface descriptor, and a call
 * returns its reply once the remote side's exception, if any, is rethrown.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    // The third value names the interface version; calls do not depend on it.
    public BinderProxyBase(IBinder binder, String descriptor, int version) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel createRequest() {
        return obtainData();
    }

    // The caller recycles the reply.
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, BinderCodes.READ_FLAG);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }
}
