package unnamed;

import android.os.RemoteException;

// A call run against a connected remote client; it completes 'source' with its outcome.
public interface EventListener {
    void accept(Object client, Object source) throws RemoteException;
}
