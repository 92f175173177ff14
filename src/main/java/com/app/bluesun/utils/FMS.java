/*
 * Turns each incoming Firebase push message that carries a notification payload with a body into a
 * system notification that opens the Splash screen. The notification plays the default
 * notification sound, its channel is created on Android 8.0 and later before posting, and it is
 * posted under a fixed id.
 */
package com.app.bluesun.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import com.app.bluesun.R;
import com.app.bluesun.view.Splash;
import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.NotificationBuilder;
import unnamed.RemoteMessage;

public class FMS extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(@NonNull final RemoteMessage remoteMessage) {
        // Data-only messages have no notification part and show nothing.
        if (remoteMessage.getNotification() == null)
            return;
        final String bodyText = remoteMessage.getNotification().body;
        final String title = remoteMessage.getNotification().title;
        // A missing body drops the message, while a missing title is still passed on.
        if (remoteMessage.getNotification().body == null)
            return;
        final Intent intent = new Intent(FMS.this, Splash.class);
        // CLEAR_TOP finishes any activities above an existing Splash in its task before the intent
        // is delivered.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0 and no update flag, messages share one matching PendingIntent;
        // FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
        final PendingIntent piActivityPending = PendingIntent.getActivity(
                FMS.this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );
        final String channelId = getString(R.string.default_notification_channel_id);
        final Uri defNotifSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationBuilder notifBuilder = new NotificationBuilder(FMS.this, channelId);
        notifBuilder.notification.icon = R.drawable.ic_fms_default_icon;
        notifBuilder.contentTitle = NotificationBuilder.sanitize(title);
        notifBuilder.contentText = NotificationBuilder.sanitize(bodyText);
        notifBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        notifBuilder.notification.sound = defNotifSound;
        // -1 is the value of Notification.STREAM_DEFAULT, so the audioAttributes below decide how
        // the sound plays.
        notifBuilder.notification.audioStreamType = -1;
        notifBuilder.notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        notifBuilder.contentIntent = piActivityPending;
        final NotificationManager notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0; creating one whose id already exists adds no
        // duplicate, so this runs on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel notifChannel = new NotificationChannel(channelId, getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            notifManager.createNotificationChannel(notifChannel);
        }
        // Fixed id 0 makes each new message replace the previous notification instead of stacking.
        notifManager.notify(0, notifBuilder.build());
    }

}
