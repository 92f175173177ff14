/*
 * Returns, through one shared instance, the SDK extension version the platform reports for
 * extension 31.
 */
package unnamed;

public final class Sdk31Extension {

    public final int getSdkVersion() {
        return android.os.ext.SdkExtensions.getExtensionVersion(31);
    }

    public static final Sdk31Extension instance = new Sdk31Extension();
}
