/*
 * Binder interface whose descriptor is the given string with each '$' changed to '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    /**
     * Descriptor
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
