/*
 * Holds an app's package name, version name, build version, current process details and list of
 * process details in final fields, with the device manufacturer read live from Build.MANUFACTURER
 * rather than stored. equals, hashCode and toString cover all five fields plus the manufacturer,
 * in the same order.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final ProcessDetails currentProcessDetails;
    /**
     * Compared with ArrayList.equals, so two instances match only when the lists hold equal
     * entries in the same order.
     */
    public final ArrayList appProcessDetails;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails currentProcessDetails, ArrayList appProcessDetails) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidApplicationInfo)) {
            return false;
        }
        AndroidApplicationInfo that = (AndroidApplicationInfo) other;
        // The three strings go through Logger3.equal, while the two process-detail fields call
        // equals directly, so those must be non-null.
        return Logger3.equal(this.packageName, that.packageName)
                && Logger3.equal(this.versionName, that.versionName)
                && Logger3.equal(this.appBuildVersion, that.appBuildVersion)
                && Logger3.equal(Build.MANUFACTURER, Build.MANUFACTURER)
                && this.currentProcessDetails.equals(that.currentProcessDetails)
                && this.appProcessDetails.equals(that.appProcessDetails);
    }

    public final int hashCode() {
        // Starts from packageName's hash times 31, so packageName must be non-null. It chains
        // versionName, appBuildVersion and the manufacturer through mixHash, adds the
        // current-process hash, multiplies the sum by 31 and finally adds the list's hash.
        return this.appProcessDetails.hashCode() + ((this.currentProcessDetails.hashCode() + ExceptionFactory.mixHash(Build.MANUFACTURER, ExceptionFactory.mixHash(this.appBuildVersion, ExceptionFactory.mixHash(this.versionName, this.packageName.hashCode() * 31, 31), 31), 31)) * 31);
    }

    public final String toString() {
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ')';
    }
}
