/*
 * Posts an error notification, with a fix action when one exists, if the availability check
 * reports one of a few fixable statuses. The handler runs on the looper of the thread that creates
 * it and acts only on message code 1; any other code is logged and ignored.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class AvailabilityHandler extends LooperHandler {
    public final ApiAvailability apiAvailability;
    public final Context appContext;

    public AvailabilityHandler(ApiAvailability apiAvailability, Context context) {
        // A thread without its own looper makes the handler run on the main looper, so it can be
        // built from a background thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        this.apiAvailability = apiAvailability;
        // Keeps the application context rather than the passed one, so the handler holds no
        // reference to a shorter-lived context.
        appContext = context.getApplicationContext();
    }

    // Shows an error notification when the availability check reports a fixable problem.
    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i != 1) {
            int length = String.valueOf(i).length();
            Log.w("GoogleApiAvailability", new StringBuilder(length + 39).append("Don't know how to handle this message: ").append(i).toString());
            return;
        }
        int connectionStatusCode = apiAvailability.checkAvailability(appContext, ServicesVersion.VERSION_CODE);
        // Only statuses 1, 2, 3 and 9 go on to the notification; every other status returns
        // without showing anything.
        if (connectionStatusCode != 1) {
            if (connectionStatusCode != 2) {
                if (connectionStatusCode != 3 && connectionStatusCode != 9) {
                    return;
                }
            }
        }
        Context context = appContext;
        Intent errorResolutionIntent = apiAvailability.getResolutionIntent(connectionStatusCode, context, "");
        // The immutable flag stops receivers from changing the intent, and update-current replaces
        // the extras of an existing matching pending intent.
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        // When no resolution intent exists, the notification is still shown, but with a null
        // pending intent.
        apiAvailability.showErrorNotification(context, connectionStatusCode, errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, flags));
    }
}
