package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of a binder interface: requests start with the interface descriptor, and a call
 * returns its reply once the remote side's exception, if any, is rethrown.
 */
public class BinderProxyBase extends ServiceProxy {
    // the remote binder
    public final IBinder binder;

    // The third value names the interface version; calls do not depend on it.
    public BinderProxyBase(IBinder binder, String descriptor, int version) {
        super(binder, descriptor);
        this.binder = binder;
    }

    public Parcel obtainData() {
        return obtainAndWriteInterfaceToken();
    }

    public Parcel createRequest() {
        return obtainData();
    }

    public Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }
}
