package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

// A call to run on a Play services client once it is connected; type tells register (3) from unregister (4).
public abstract class ApiCallRunner {
    public final int type;

    public ApiCallRunner(int type) {
        this.type = type;
    }

    public abstract void execute(ClientConnection connection) throws DeadObjectException;

    public abstract void onDone(ImageHolder holder, boolean z);

    public abstract void setException(Exception e);

    public abstract void setFailure(Status status);

    public abstract int getVersion(ClientConnection connection);

    public abstract boolean shouldAutoResolve(ClientConnection connection);

    public abstract ApiFeature[] getFeatures(ClientConnection connection);

    // A failed remote call: status 19 (remote exception) with the exception's name and message.
    public static Status statusFromException(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
