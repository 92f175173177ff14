/*
 * Builds a binder proxy by passing an IBinder, a string and an int unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteSession extends BinderProxyBase
{
    public RemoteSession(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
