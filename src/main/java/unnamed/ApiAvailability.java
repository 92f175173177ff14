/*
 * Checks whether Play services are installed, enabled and new enough, maps the result to an intent
 * the user can follow, and can post a notification that opens a given fix. Statuses 1 (missing), 2
 * (too old) and 3 (disabled) each map to an intent in getResolutionIntent.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Whether the phone has Play services, and how the user can get them: the store page when they are
 * missing or too old, the app settings when they are disabled.
 */
public class ApiAvailability {
    public static final String PACKAGE = "com.google.android.gms";

    // One of the ServicesStatus results.
    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // An installed but disabled package gives 3 before the version test, so an old, disabled
        // copy leads to the settings screen, not the store.
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        // For example, installed version 200 against a minimum of 210 gives 2; 210 or higher gives
        // the success status.
        return info.getLongVersionCode() < minVersion ? 2 : ServicesStatus.SUCCESS;
    }

    public Intent getResolutionIntent(int status, Context context, String tag) {
        switch (status) {
            case 1:
            case 2:
                // Missing and outdated both open the store page, pinned to the Play Store app by
                // setPackage.
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE)).setPackage("com.android.vending");
            case 3:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", PACKAGE, null));
            // Success and any unknown status have no resolution, so null comes back.
            default:
                return null;
        }
    }

    public void showErrorNotification(Context context, int status, PendingIntent resolution) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists only updates it, so calling this on every
        // error still leaves one channel.
        manager.createNotificationChannel(new NotificationChannel(PACKAGE, "Google Play services", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, PACKAGE)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Google Play services")
                .setContentText(status == 3 ? "Enable Google Play services" : "Get Google Play services")
                .setContentIntent(resolution)
                .setAutoCancel(true)
                .build();
        // The id is fixed, so each new error notification replaces the previous one instead of
        // stacking.
        manager.notify(39789, notification);
    }
}
