// Stand-in for Room's MultiInstanceInvalidationService: the bound service that relays table invalidations between a database's instances.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import java.util.HashMap;

import unnamed.MultiInstanceInvalidationStub;

public class MultiInstanceInvalidationService extends Service {
    /** The last client id handed out. */
    public int maxClientId;
    /** Client id -> database name. */
    public final HashMap clientNames = new HashMap();
    /** The registered callbacks, each with its client id as cookie. */
    public final RemoteCallbackList callbackList = new RemoteCallbackList();
    private final MultiInstanceInvalidationStub binder = new MultiInstanceInvalidationStub(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
