/*
 * Looks up package details through the Context given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package manager queries made through the application context. */
public final class PreferencesStore {
    public final Context value;

    public PreferencesStore(Context context) {
        this.value = context;
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        // Swaps the arguments into PackageManager order; a package that is not installed throws
        // NameNotFoundException.
        return value.getPackageManager().getPackageInfo(packageName, flags);
    }
}
