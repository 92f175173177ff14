package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder callback a database instance registers to hear of tables changed by other instances. */
public interface InvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] tables) throws RemoteException;
}
