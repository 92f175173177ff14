package unnamed;

import android.os.IBinder;

/**
 * Calls a flag provider kept in another process over its binder.
 */
public final class FlagProxy extends BinderProxyBase implements FlagProvider {
    public FlagProxy(IBinder binder) {
        super(binder, "com.google.android.gms.flags.IFlagProvider", 0);
    }
}
