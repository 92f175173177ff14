/*
 * Robolectric tests that drive the Splash screen and the FMS messaging service, then check what
 * they leave in the framework shadows: the default notification channel, the notification
 * permission request and its two toast replies, the token and topic subscription logged under the
 * "FCM" tag, and the notifications built from pushed messages. setUp calls Phone.install before
 * every test. push starts a new FMS for each message, and the message is handled before the next
 * assertion reads the notification manager's shadow. The only other state the tests share is the
 * messaging state exposed as FirebaseMessaging.state, which holds the token and the subscribed
 * topics.
 */
package com.app.bluesun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.app.bluesun.utils.FMS;
import com.app.bluesun.view.Splash;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MessagingState;

/** The notification channel and permission, the messaging token and topic "3", a pushed message's notification. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Phone.install();
    }

    @Test
    public void splashMakesTheChannelAndAsksToNotify() {
        // setup() takes the activity through create, start and resume, and nothing else is idled,
        // so the channel and the permission request must already exist when it returns.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The channel is looked up by the id in the string resource; if Splash created it under
        // another id this returns null and the next line throws.
        NotificationChannel channel = app.getSystemService(NotificationManager.class)
                .getNotificationChannel(app.getString(R.string.default_notification_channel_id));
        assertEquals(app.getString(R.string.default_notification_channel_name), channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());

        // Robolectric records the request instead of showing a dialog, so the test answers it
        // itself, with the same request code and permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Cool ! We'll keep you updated 🎉", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusalIsAnsweredAndAGrantedPermissionIsNotAskedAgain() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // A denied answer must produce the other toast.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("No worries!\nYou can turn on notifications later.", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Once the permission is granted, a fresh Splash must not ask again, so the new activity's
        // shadow has no recorded request.
        assertNull(shadowOf(Robolectric.buildActivity(Splash.class).setup().get()).getLastRequestedPermission());
    }

    @Test
    public void splashGetsATokenAndSubscribesToTopic3() throws Exception {
        Robolectric.buildActivity(Splash.class).setup();
        MessagingState messaging = FirebaseMessaging.state;
        // The token may arrive after setup returns, so the test waits for a log line equal to the
        // token.
        Phone.await("the token", () -> ShadowLog.getLogsForTag("FCM").stream().anyMatch(log -> log.msg.equals(messaging.token())));
        // Checked without waiting, so the subscription must already be logged by the time the
        // token's log line is seen.
        assertTrue(ShadowLog.getLogsForTag("FCM").stream().anyMatch(log -> log.msg.equals("Subscribed to topic successfully")));
        assertTrue(messaging.topics.contains("3"));
    }

    @Test
    public void aPushedMessageIsShownAndItsTapOpensSplash() throws Exception {
        push("New episode", "Season 2 is out");
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("New episode", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Season 2 is out", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // FLAG_AUTO_CANCEL is tested as a bit, because other flags may be set alongside it.
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The name is read through the notification's own channel id, which ties the notification
        // to the default channel.
        assertEquals(app.getString(R.string.default_notification_channel_name), app.getSystemService(NotificationManager.class)
                .getNotificationChannel(shown.getChannelId()).getName().toString());

        // Sending the PendingIntent only records the launch; getNextStartedActivity returns that
        // recorded intent.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void onlyAMessageWithABodyIsShownAndEachReplacesTheLast() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        push("Title only", null);
        // A message with no body leaves the manager empty.
        assertEquals(0, shadowOf(manager).size());

        push("First", "one");
        push("Second", "two");
        // Two pushes leave one notification holding the later text, so each message reuses the
        // same notification slot.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("two", shadowOf(manager).getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** Delivers a message the way the messaging service gets it. */
    private static void push(String title, String body) {
        // The action and the "gcm.notification." extras are the form in which the messaging
        // library hands a notification payload to its service.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", title);
        // When there is no body, the extra is left out entirely rather than put as null.
        if (body != null) message.putExtra("gcm.notification.body", body);
        // create() and then startCommand deliver the intent once, with flags 0 and start id 1.
        Robolectric.buildService(FMS.class, message).create().startCommand(0, 1);
    }
}
