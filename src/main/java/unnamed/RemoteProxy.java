package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Calls a remote service through its binder; every call starts with the interface descriptor.
public class RemoteProxy {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainAndWriteInterfaceToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel obtainParcel() {
        return obtainAndWriteInterfaceToken();
    }

    // Sends data as call 'code' and returns the reply once the remote side's exception, if any, is
    // rethrown; the caller recycles the reply.
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, BinderCodes.READ_FLAG);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    // Sends data as call 'code' without waiting for a reply, then recycles it.
    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
