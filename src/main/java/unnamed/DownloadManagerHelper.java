/*
 * Hands a URL to an installed external download manager app after vetting it.
 * openInDownloadManager probes up to three package names in turn through getPackageStatus, which
 * checks the installed versionCode against VERSION and then the signer fingerprints from
 * getCertificateFingerprints against TRUSTED_SIGNATURES. A usable package receives an explicit
 * ACTION_VIEW intent carrying the URL and a file name; an outdated package, or no usable one,
 * leads to showInstallDialog instead.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;

public abstract class DownloadManagerHelper {


    /**
     * Results of getPackageStatus: usable, versionCode below VERSION, package not found, and
     * signer fingerprints not in TRUSTED_SIGNATURES.
     */
    public static final int STATUS_VALID = 1;
    public static final int STATUS_UPDATE_NEEDED = 2;
    public static final int STATUS_NOT_INSTALLED = 3;
    public static final int STATUS_1DM_PLANE = 4;

    // Certificate fingerprints accepted as genuine builds
    public static final HashSet<String> TRUSTED_SIGNATURES = new HashSet<>(Arrays.asList(new String[]{"", ""}));
    /**
     * Minimum accepted versionCode: an installed 182 yields STATUS_UPDATE_NEEDED, while 183 or
     * more goes on to the signature check.
     */
    public static final int VERSION = 183;

    public static void showInstallDialog(Activity activity, String downloadManagerVersion, boolean needVersionUpdate, boolean wrongVersion) {

        try {
            DialogBuilder dialog = new DialogBuilder(activity, 0);

            // wrongVersion outranks needVersionUpdate, so when both are true the genuine-version
            // text is shown with an Install button; any Exception while building or showing the
            // dialog is swallowed.
            String message = wrongVersion ? "For downloading please install genuine version of 1DM" : needVersionUpdate ? "For downloading please update 1DM" : "For downloading please install 1DM";
            String button = !wrongVersion && needVersionUpdate ? "Update" : "Install";
            dialog.params.message = message;
            dialog.setPositiveButton(button, new ItemClickListener(activity, downloadManagerVersion, 0));
            dialog.show();
        } catch (Exception ignored) {
        }
    }


    public static int getPackageStatus(PackageManager packageManager, String packageUri) {

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageUri, PackageManager.GET_SIGNATURES);

            // Version is tested first, so an outdated package is reported as needing an update
            // whatever its signer.
            if (packageInfo.versionCode < VERSION)
                return STATUS_UPDATE_NEEDED;

            // All signer fingerprints are joined into one string, so a package with several
            // signers matches only if a set entry equals that whole joined text.
            String signature = getCertificateFingerprints(packageInfo);
            if (!TRUSTED_SIGNATURES.contains(signature)) {
                return STATUS_1DM_PLANE;
            }
        } catch (ActivityNotFoundException | PackageManager.NameNotFoundException ignored) {
            return STATUS_NOT_INSTALLED;
        }

        return STATUS_VALID;
    }

    public static void openInDownloadManager(Activity activity, String url, String name, String title) {

        String fileName = name + " " + title;


        PackageManager packageManager = activity.getPackageManager();

        String downloadManagerVersion = "idm.internet.download.manager.plus";
        int status = getPackageStatus(packageManager, downloadManagerVersion);

        boolean wrongVersion = false;

        // Falls back to the second and then the third package name while the current one is
        // missing or untrusted; an update-needed result ends the search at once.
        if (status == STATUS_NOT_INSTALLED || status == STATUS_1DM_PLANE) {
            downloadManagerVersion = "idm.internet.download.manager";
            status = getPackageStatus(packageManager, downloadManagerVersion);

            // Reflects only the second package's result, and it is what the final install dialog
            // reports; that dialog always names the second package.
            wrongVersion = status == STATUS_1DM_PLANE;
            if (status == STATUS_NOT_INSTALLED || status == STATUS_1DM_PLANE) {

                status = getPackageStatus(packageManager, "idm.internet.download.manager.adm.lite");

                if (status == STATUS_NOT_INSTALLED || status == STATUS_1DM_PLANE) {

                    showInstallDialog(activity, "idm.internet.download.manager", false, wrongVersion);
                    return;

                } else
                    downloadManagerVersion = "idm.internet.download.manager.adm.lite";
            }
        }


        // For example, the first package installed at versionCode 150 gets an update dialog even
        // when another package would pass.
        if (status == STATUS_UPDATE_NEEDED) {
            showInstallDialog(activity, downloadManagerVersion, true, false);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setClassName(downloadManagerVersion, "idm.internet.download.manager.Downloader");
        intent.setData(Uri.parse(url));
        intent.putExtra("extra_filename", fileName);
        intent.putExtra("secure_uri", true);
        activity.startActivity(intent);
    }


    /**
     * Joins, with commas, the colon-hex SHA-1 digests of each signer's certificate encoding; any
     * Throwable instead yields its message, or else its simple class name followed by a fixed
     * phrase.
     */
    @SuppressWarnings("deprecation")
    public static String getCertificateFingerprints(PackageInfo packageInfo) {

        try {
            Signature[] signatures = packageInfo.signatures;
            HashSet<String> result = new HashSet<>(signatures.length);

            for (Signature signature : signatures) {

                byte[] raw = signature.toByteArray();
                InputStream certStream = new ByteArrayInputStream(raw);
                X509Certificate x509Cert = null;

                CertificateFactory certFactory;
                try {
                    certFactory = CertificateFactory.getInstance("");
                } catch (Exception ignored1) {
                    certFactory = null;
                }

                try {
                    x509Cert = (X509Certificate) certFactory.generateCertificate(certStream);
                } catch (Exception ignored) {
                }


                String s = "";
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    s = bytesToHex(md.digest(x509Cert.getEncoded()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed digest leaves s empty and is skipped; the HashSet drops duplicate
                // fingerprints, and its iteration order, not signer order, decides the joined
                // order.
                if (!TextUtils.isEmpty(s))
                    result.add(s);

            }
            return TextUtils.join(", ", result);
        } catch (Throwable e) {
            try {
                CharSequence s;
                for (CharSequence e1 : new CharSequence[]{e.getMessage(), e.getClass().getSimpleName() + "Something went wrong"}) {
                    s = e1;

                    if (!TextUtils.isEmpty(s))
                        return s.toString();

                }
                return "";
            } catch (Throwable ignored) {
                return "Something went wrong";
            }
        }
    }


    /**
     * Produces upper-case hex pairs separated by colons, so bytes {0x0A, (byte) 0xFF} become
     * 0A:FF, and an empty array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        final StringBuilder builder = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            // toHexString sign-extends negative bytes, so (byte) 0xAB gives ffffffab, which is cut
            // to its last two digits, while 0x0A gives a, which is padded to 0a.
            String d = Integer.toHexString(bytes[i]);
            int len = d.length();
            if (len == 1) {
                d = "0" + d;
            }


            if (len > 2) {
                d = d.substring(len - 2, len);
            }
            builder.append(d.toUpperCase());
            if (i < bytes.length - 1) {
                builder.append(':');
            }
        }
        return builder.toString();
    }
}
