/*
 * Returns, through one shared instance, the SDK extension version the platform reports for
 * extension id 1000000.
 */
package unnamed;

public final class AdServicesExtension {

    public final int getAdServicesVersion() {
        return android.os.ext.SdkExtensions.getExtensionVersion(1000000);
    }

    public static final AdServicesExtension instance = new AdServicesExtension();
}
