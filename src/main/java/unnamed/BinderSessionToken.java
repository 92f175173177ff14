/*
 * Passes an IBinder, descriptor and transaction code unchanged to the BinderProxyBase constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionToken extends BinderProxyBase {
    public BinderSessionToken(final IBinder iBinder, final String descriptor, final int transactCode) {
        super(iBinder, descriptor, transactCode);
    }
}
