package unnamed;

import android.os.IInterface;

// An object handed through a binder (ObjectWrapper).
public interface ObjectHandle extends IInterface {
}
