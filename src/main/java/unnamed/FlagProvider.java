package unnamed;

import android.os.IInterface;

/**
 * The flag provider service of another process, as its binder interface.
 */
public interface FlagProvider extends IInterface {
}
