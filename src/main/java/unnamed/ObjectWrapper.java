package unnamed;

import android.os.Binder;
import android.os.IBinder;

// Hands an object through a binder as a handle; in this process the handle gives the object back.
public final class ObjectWrapper extends Binder implements ObjectHandle {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // The handle of a binder made here, or null.
    public static ObjectHandle asInterface(IBinder binder) {
        return binder == null ? null : (ObjectHandle) binder.queryLocalInterface(DESCRIPTOR);
    }

    public static Object unwrap(ObjectHandle handle) {
        return handle == null ? null : ((ObjectWrapper) handle).wrapped;
    }
}
