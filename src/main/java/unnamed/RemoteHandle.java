package unnamed;

import android.os.IInterface;

/** A binder handle on an object, which may live in another process. */
public interface RemoteHandle extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
