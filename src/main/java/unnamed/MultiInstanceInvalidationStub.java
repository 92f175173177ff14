/*
 * Server-side Binder for a multi-instance invalidation service. onTransact unpacks codes 1 to 3
 * and passes them to register, unregister and broadcastInvalidation. Each of those locks the
 * service's callbackList while it reads or changes that list and clientNames, which maps client
 * ids to names. register hands out increasing ids, and a broadcast sends the given strings to
 * every other registered callback that shares the sender's name.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.room.MultiInstanceInvalidationService;

public final class MultiInstanceInvalidationStub extends Binder implements MultiInstanceInvalidationService2 {
    public static final int INITIAL_ID = 0;
    public final MultiInstanceInvalidationService service;

    public MultiInstanceInvalidationStub(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
        // Attaching the interface makes queryLocalInterface on this binder return the object
        // itself when the caller is in the same process.
        attachInterface(this, MultiInstanceInvalidationService2.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = MultiInstanceInvalidationService2.DESCRIPTOR;
        // Codes from FIRST_CALL_TRANSACTION up to 16777215, which is LAST_CALL_TRANSACTION, must
        // start with this descriptor; enforceInterface throws if it does not match.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, which asks for the descriptor and carries
        // no interface token.
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        InvalidationCallback mainHandler = null;
        switch (i) {
            case 1:
                // A binder from this process is used directly, a remote one is wrapped in a proxy,
                // and a null binder leaves mainHandler null.
                IBinder strongBinder = parcel.readStrongBinder();
                if (strongBinder != null) {
                    IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface(InvalidationCallback.DESCRIPTOR);
                    if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof InvalidationCallback)) {
                        InvalidationCallbackProxy proxy = new InvalidationCallbackProxy();
                        proxy.remote = strongBinder;
                        mainHandler = proxy;
                    } else {
                        mainHandler = (InvalidationCallback) iInterfaceQueryLocalInterface;
                    }
                }
                // writeNoException must come before the int, because the reply is read back in
                // that order.
                int iRegister = register(mainHandler, parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(iRegister);
                return true;
            case 2:
                // Same binder-to-callback conversion as in case 1.
                IBinder strongBinder2 = parcel.readStrongBinder();
                if (strongBinder2 != null) {
                    IInterface iInterfaceQueryLocalInterface2 = strongBinder2.queryLocalInterface(InvalidationCallback.DESCRIPTOR);
                    if (iInterfaceQueryLocalInterface2 == null || !(iInterfaceQueryLocalInterface2 instanceof InvalidationCallback)) {
                        InvalidationCallbackProxy proxy2 = new InvalidationCallbackProxy();
                        proxy2.remote = strongBinder2;
                        mainHandler = proxy2;
                    } else {
                        mainHandler = (InvalidationCallback) iInterfaceQueryLocalInterface2;
                    }
                }
                unregister(mainHandler, parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 3:
                // Code 3 writes nothing to the reply parcel.
                broadcastInvalidation(parcel.readInt(), parcel.createStringArray());
                return true;
            default:
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }

    @Override
    public final void broadcastInvalidation(int i, String[] strArr) {
        MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
        synchronized (multiInstanceInvalidationService.callbackList) {
            // An unknown sender id logs and returns before beginBroadcast, so no finishBroadcast
            // is owed on this path.
            String str = (String) multiInstanceInvalidationService.clientNames.get(i);
            if (str == null) {
                Log.w("ROOM", "Remote invalidation client ID not registered");
                return;
            }
            // Every beginBroadcast must be paired with finishBroadcast. The catch below covers the
            // exception path and the call after the loop covers the normal path.
            int iBeginBroadcast = multiInstanceInvalidationService.callbackList.beginBroadcast();
            for (int i2 = 0; i2 < iBeginBroadcast; i2++) {
                try {
                    int iIntValue = ((Integer) multiInstanceInvalidationService.callbackList.getBroadcastCookie(i2)).intValue();
                    String str2 = (String) multiInstanceInvalidationService.clientNames.get(iIntValue);
                    // The sender is skipped, and so is every client with another name. With ids 1
                    // and 2 named "db" and id 3 named "other", a broadcast from 1 reaches only 2.
                    if (i != iIntValue && str.equals(str2)) {
                        try {
                            ((InvalidationCallback) multiInstanceInvalidationService.callbackList.getBroadcastItem(i2)).onInvalidation(strArr);
                        } catch (RemoteException e) {
                            // A failing remote callback is only logged, so the remaining callbacks
                            // still receive the broadcast.
                            Log.w("ROOM", "Error invoking a remote callback", e);
                        }
                    }
                } catch (Throwable th) {
                    multiInstanceInvalidationService.callbackList.finishBroadcast();
                    throw th;
                }
            }
            multiInstanceInvalidationService.callbackList.finishBroadcast();
        }
    }

    @Override
    public final int register(InvalidationCallback mainHandler, String str) {
        // A null name registers nothing, and 0 is the value that marks failure.
        if (str == null) {
            return 0;
        }
        MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
        synchronized (multiInstanceInvalidationService.callbackList) {
            // The counter advances before registration. With maxClientId at 4 the new id is 5,
            // which becomes the key in clientNames when registration succeeds.
            int i = multiInstanceInvalidationService.maxClientId + 1;
            multiInstanceInvalidationService.maxClientId = i;
            if (multiInstanceInvalidationService.callbackList.register(mainHandler, Integer.valueOf(i))) {
                multiInstanceInvalidationService.clientNames.put(i, str);
                return i;
            }
            // When callbackList refuses the callback, the counter is rolled back so the same id is
            // tried next time, and 0 is returned.
            multiInstanceInvalidationService.maxClientId--;
            return 0;
        }
    }

    @Override
    public final void unregister(InvalidationCallback mainHandler, int i) {
        MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
        synchronized (multiInstanceInvalidationService.callbackList) {
            // Both the callback and its name entry are removed under the same lock that register
            // and broadcastInvalidation use.
            multiInstanceInvalidationService.callbackList.unregister(mainHandler);
            multiInstanceInvalidationService.clientNames.remove(Integer.valueOf(i));
        }
    }
}
