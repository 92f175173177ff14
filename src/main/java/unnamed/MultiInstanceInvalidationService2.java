/*
 * Declares a binder interface for clients to broadcast table invalidations, register a callback
 * under a name to get an id, and unregister by that id.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationService2 extends IInterface {
    /**
     * The descriptor is the given string with each '$' changed to '.'.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    int register(InvalidationCallback invalidationCallback, String name) throws RemoteException;

    void unregister(InvalidationCallback invalidationCallback, int clientId) throws RemoteException;
}
