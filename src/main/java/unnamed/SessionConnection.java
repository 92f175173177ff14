package unnamed;

import android.os.IInterface;

/**
 * The binder interface of a cast session kept in another process.
 */
public interface SessionConnection extends IInterface {
}
