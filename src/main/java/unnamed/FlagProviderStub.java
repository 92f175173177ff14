/*
 * Turns a binder into a FlagProvider: a null binder gives null, a same-process binder gives its
 * local interface, and any other binder is wrapped in a FlagProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends Binder implements FlagProvider {

    public static FlagProvider asInterface(final IBinder service) {
        if (service == null) {
            return null;
        }

        final IInterface instance = service.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        return instance instanceof FlagProvider ? (FlagProvider) instance : new FlagProxy(service);
    }
}
