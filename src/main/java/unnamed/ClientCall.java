package unnamed;

import android.os.RemoteException;

// A call on a Play services client (first) that completes a pending result (second).
public interface ClientCall {
    void accept(Object client, Object result) throws RemoteException;
}
