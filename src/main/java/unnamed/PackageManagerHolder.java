/*
 * Wraps an Android PackageManager for package lookups. A package that is not installed raises
 * NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

// Looks up installed packages.
public final class PackageManagerHolder {
    public final PackageManager packageManager;

    public PackageManagerHolder(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * Takes the flags first, then swaps them back into PackageManager's name-then-flags order.
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }
}
