/*
 * Android binder interface for pushing a List to a listener.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteListListener extends IInterface {
    void notifyList(List data) throws RemoteException;
}
