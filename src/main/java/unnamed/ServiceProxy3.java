/*
 * A client-side Binder proxy whose four methods share one pattern. Each writes a binder stub, a
 * string and extra primitives into a Parcel from obtainData, then sends it through transact with
 * its own transaction code (2, 4, 7 or 8). Each then turns the strong binder read from the reply
 * into a RemoteHandle through BinderStub.toHandle. The reply parcel is recycled only after the
 * handle has been read from it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy3 extends BinderProxyBase {

    public ServiceProxy3(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }

    public final RemoteHandle createWithCallbacks(BinderStub binderStub1, String s, int i, BinderStub binderStub2) throws RemoteException {
        Parcel data = obtainData();
        // The arguments are written in a fixed order, stub, string, int, stub, which the receiving
        // side must read in the same order.
        ParcelUtil.writeBinder(data, binderStub1);
        data.writeString(s);
        data.writeInt(i);
        ParcelUtil.writeBinder(data, binderStub2);
        Parcel reply = transact(data, 8);
        RemoteHandle handle = BinderStub.toHandle(reply.readStrongBinder());
        // Recycling comes after readStrongBinder because a recycled parcel must not be read.
        reply.recycle();
        return handle;
    }

    public final RemoteHandle createWithFlagsAndTimeout(BinderStub binderStub, String s, boolean b, long l) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeBinder(data, binderStub);
        data.writeString(s);
        // The boolean is sent as an int, 1 for true and 0 for false.
        data.writeInt(b ? 1 : 0);
        data.writeLong(l);
        Parcel reply = transact(data, 7);
        RemoteHandle handle = BinderStub.toHandle(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public final RemoteHandle createWithCode(BinderStub binderStub, String s, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeBinder(data, binderStub);
        data.writeString(s);
        data.writeInt(i);
        Parcel reply = transact(data, 4);
        RemoteHandle handle = BinderStub.toHandle(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public final RemoteHandle createWithId(BinderStub binderStub, String s, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeBinder(data, binderStub);
        data.writeString(s);
        data.writeInt(i);
        Parcel reply = transact(data, 2);
        RemoteHandle handle = BinderStub.toHandle(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }
}
