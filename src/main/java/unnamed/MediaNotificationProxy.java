/*
 * Builds and posts the ongoing media notification for a remote-playback session, including its
 * action buttons, large artwork, tap target and media style. The constructor reads all settings
 * once from the shared context singleton, resolves the broadcast receiver and optional target
 * activity, and creates the notification channel. createAction turns an action string into a
 * NotificationAction and caches each built-in action in its own field. updateNotification reads
 * playbackState and image, rebuilds the action list, and posts the result. playbackState must be
 * assigned before updateNotification does anything, and createAction relies on it being non-null
 * for the toggle and skip cases.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.graphics.drawable.IconCompat;

import com.app.bluesun.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaNotificationProxy {
   /**
    * Shared by every instance; createAction uses its tag to log unknown action strings, and
    * updateNotification logs which action source it took.
    */
   public static final Logger logger = new Logger("MediaNotificationProxy", null);
   public final Context context;
   public final ComponentName broadcastComponent;
   public final ComponentName activityComponent;
   public final MediaNotificationOptions options;
   public final DatabaseHolder imageFetcher;
   /**
    * Rebuilt from scratch on every updateNotification call, so it only holds the actions of the
    * most recent post.
    */
   public ArrayList actions = new ArrayList<>();
   /**
    * These action fields are built lazily by createAction and then reused. Once set, a field is
    * returned unchanged on later calls even if playbackState has changed since.
    */
   public NotificationAction togglePlaybackAction;
   public NotificationAction rewindAction;
   public NotificationAction skipPrevAction;
   public NotificationAction togglePlaybackLoadingAction;
   public NotificationAction skipNextAction;
   public NotificationAction forwardAction;
   public NotificationAction disconnectAction;
   public NotificationAction stopCastingAction;
   /**
    * Nothing in this class assigns it, but updateNotification posts nothing while it is null, and
    * createAction dereferences it for the toggle and skip actions.
    */
   public PlaybackState playbackState;
   public ImageHolder image;
   /**
    * Positions into the rebuilt actions list that the compact media view shows; taken from the
    * provider or from the options on each update.
    */
   public int[] compactViewActionIndices;
   public final NotificationManager notificationManager;
   public final Resources resources;
   /**
    * Carried as an extra on the forward and rewind intents, and compared with 10000 and 30000 to
    * pick step-specific icons and titles.
    */
   public final long skipStepMs;

   public MediaNotificationProxy(Context context) {
      this.context = context;
      this.notificationManager = (NotificationManager) context.getSystemService("notification");
      // Must run on the main thread; the check is repeated before the shared context is read, and
      // each step of the settings chain is null-checked so a missing piece fails here rather than
      // later.
      Checks.checkMainThread();
      SharedCastContext castContext = SharedCastContext.instance;
      Checks.checkNotNull(castContext);
      Checks.checkMainThread();
      CastSettings castSettings = castContext.castSettings;
      Checks.checkNotNull(castSettings);
      MediaSettings mediaSettings = castSettings.mediaSettings;
      Checks.checkNotNull(mediaSettings);
      MediaNotificationOptions notificationOptions = mediaSettings.notificationOptions;
      Checks.checkNotNull(notificationOptions);
      this.options = notificationOptions;
      mediaSettings.getImagePicker();
      this.resources = context.getResources();
      // Every action PendingIntent targets this explicit component, so the broadcasts go only to
      // the configured receiver.
      this.broadcastComponent = new ComponentName(context.getApplicationContext(), mediaSettings.mediaIntentReceiverClassName);
      String targetActivityClassName = this.options.targetActivityClassName;
      // With no target activity configured, activityComponent stays null and updateNotification
      // posts without a tap intent.
      if (!TextUtils.isEmpty(targetActivityClassName)) {
         this.activityComponent = new ComponentName(context.getApplicationContext(), targetActivityClassName);
      } else {
         this.activityComponent = null;
      }
      this.skipStepMs = this.options.skipStepMs;
      // The single dimension is used for both width and height of the image fetch hints.
      int imageSize = this.resources.getDimensionPixelSize(this.options.imageSizeDimenResId);
      ImageSizeHints imageHints = new ImageSizeHints(1, imageSize, imageSize);
      this.imageFetcher = new DatabaseHolder(context.getApplicationContext(), imageHints);
      // Channels exist only on API 26+, and the channel id created here is the one
      // updateNotification builds with, so it must exist before the first post on those versions.
      if (ApiLevels.isAtLeastO() && this.notificationManager != null) {
         String channelName = context.getResources().getString(R.string.media_notification_channel_name);
         NotificationChannel channel = new NotificationChannel("cast_media_notification", channelName, 2);
         channel.setShowBadge(false);
         this.notificationManager.createNotificationChannel(channel);
      }
      UsageTracker.logFeature(TrackedFeature.CAF_MEDIA_NOTIFICATION_PROXY);
   }

   /**
    * Returns the NotificationAction for a built-in action string, or null after logging for any
    * other string; callers skip nulls. Each case builds once and caches, using request code 0
    * throughout; the distinct intent actions keep the PendingIntents from matching one another.
    */
   public final NotificationAction createAction(String action) {
      PendingIntent pendingIntent = null;
      int vectorDrawable = 0;
      String title = "";
      switch(action) {
      case "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK":
         int state = this.playbackState.state;
         // While playback is active the toggle shows play or pause; otherwise the loading variant
         // shows the connecting icon and title but still sends the same TOGGLE_PLAYBACK broadcast.
         if (this.playbackState.isActive) {
            if (this.togglePlaybackAction == null) {
               // State 2 picks the pause icon and title; any other state picks play. Because the
               // result is cached, whichever state applied at the first call stays.
               if (state == 2) {
                  vectorDrawable = this.options.pauseIcon;
                  title = this.resources.getString(this.options.pauseTitle);
               } else {
                  vectorDrawable = this.options.playIcon;
                  title = this.resources.getString(this.options.playTitle);
               }

               Intent intent = new Intent("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
               intent.setComponent(this.broadcastComponent);
               pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
               // A zero resource id means no icon was configured, so the action is built with a
               // null icon instead of an invalid resource.
               IconCompat icon = vectorDrawable == 0 ? null : IconCompat.createWithResource(null, "", vectorDrawable);
               this.togglePlaybackAction = new NotificationAction(icon, NotificationBuilder.limitCharSequenceLength(title), pendingIntent, new Bundle(), null, true, true);
            }

            return this.togglePlaybackAction;
         }

         if (this.togglePlaybackLoadingAction == null) {
            vectorDrawable = this.options.connectingIcon;
            title = this.resources.getString(this.options.connectingTitle);
            Intent intent = new Intent("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
            intent.setComponent(this.broadcastComponent);
            pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            IconCompat icon = vectorDrawable == 0 ? null : IconCompat.createWithResource(null, "", vectorDrawable);
            this.togglePlaybackLoadingAction = new NotificationAction(icon, NotificationBuilder.limitCharSequenceLength(title), pendingIntent, new Bundle(), null, true, true);
         }

         return this.togglePlaybackLoadingAction;
      case "com.google.android.gms.cast.framework.action.SKIP_NEXT":
         boolean canSkipNext = this.playbackState.canSkipNext;
         if (this.skipNextAction == null) {
            // When skipping is not possible, pendingIntent stays null and the button is built with
            // no intent; this cached action keeps that until the field is cleared.
            if (canSkipNext) {
               Intent intent = new Intent("com.google.android.gms.cast.framework.action.SKIP_NEXT");
               intent.setComponent(this.broadcastComponent);
               pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            }

            vectorDrawable = this.options.skipNextIcon;
            title = this.resources.getString(this.options.skipNextTitle);
            IconCompat icon = vectorDrawable == 0 ? null : IconCompat.createWithResource(null, "", vectorDrawable);
            this.skipNextAction = new NotificationAction(icon, NotificationBuilder.limitCharSequenceLength(title), pendingIntent, new Bundle(), null, true, true);
         }

         return this.skipNextAction;
      case "com.google.android.gms.cast.framework.action.SKIP_PREV":
         boolean canSkipPrev = this.playbackState.canSkipPrev;
         if (this.skipPrevAction == null) {
            // Same rule as skip-next: no PendingIntent unless the state allows skipping back at
            // first build.
            if (canSkipPrev) {
               Intent intent = new Intent("com.google.android.gms.cast.framework.action.SKIP_PREV");
               intent.setComponent(this.broadcastComponent);
               pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            }
            vectorDrawable = this.options.skipPrevIcon;
            title = this.resources.getString(this.options.skipPrevTitle);
            IconCompat icon = vectorDrawable == 0 ? null : IconCompat.createWithResource(null, "", vectorDrawable);
            this.skipPrevAction = new NotificationAction(icon, NotificationBuilder.limitCharSequenceLength(title), pendingIntent, new Bundle(), null, true, true);
         }
         return this.skipPrevAction;
      case "com.google.android.gms.cast.framework.action.FORWARD":
         if (this.forwardAction == null) {
            Intent intent = new Intent("com.google.android.gms.cast.framework.action.FORWARD");
            intent.setComponent(this.broadcastComponent);
            // The receiver reads the step from this extra. For example, skipStepMs 30000 selects
            // forward30Icon and forward30Title, while 15000 falls through to the generic
            // forwardIcon and forwardTitle.
            intent.putExtra("googlecast-extra_skip_step_ms", this.skipStepMs);
            // Unlike the other built-ins this uses a combined flag value, so the intent's step
            // extra is part of the PendingIntent that is created.
            pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, 201326592);
            vectorDrawable = this.options.forwardIcon;
            if (this.skipStepMs == 10000L) {
               vectorDrawable = this.options.forward10Icon;
            } else if (this.skipStepMs == 30000L) {
               vectorDrawable = this.options.forward30Icon;
            }

            // Despite the variable name, this holds the title resource id, chosen by the same
            // 10000/30000 rule as the icon above.
            int forward10Icon = this.options.forwardTitle;
            if (this.skipStepMs == 10000L) {
               forward10Icon = this.options.forward10Title;
            } else if (this.skipStepMs == 30000L) {
               forward10Icon = this.options.forward30Title;
            }

            title = this.resources.getString(forward10Icon);
            IconCompat icon = vectorDrawable == 0 ? null : IconCompat.createWithResource(null, "", vectorDrawable);
            this.forwardAction = new NotificationAction(icon, NotificationBuilder.limitCharSequenceLength(title), pendingIntent, new Bundle(), null, true, true);
         }

         return this.forwardAction;
      case "com.google.android.gms.cast.framework.action.REWIND":
         if (this.rewindAction == null) {
            Intent intent = new Intent("com.google.android.gms.cast.framework.action.REWIND");
            intent.setComponent(this.broadcastComponent);
            // Mirrors forward: same step extra, same flag value, and step-specific icon and title
            // only for exactly 10000 or 30000 ms.
            intent.putExtra("googlecast-extra_skip_step_ms", this.skipStepMs);
            pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, 201326592);
            vectorDrawable = this.options.rewindIcon;
            if (this.skipStepMs == 10000L) {
               vectorDrawable = this.options.rewind10Icon;
            } else if (this.skipStepMs == 30000L) {
               vectorDrawable = this.options.rewind30Icon;
            }

            int legacyRewindStepTitleResId = this.options.rewindTitle;
            if (this.skipStepMs == 10000L) {
               legacyRewindStepTitleResId = this.options.rewind10Title;
            } else if (this.skipStepMs == 30000L) {
               legacyRewindStepTitleResId = this.options.rewind30Title;
            }

            title = this.resources.getString(legacyRewindStepTitleResId);
            IconCompat icon = vectorDrawable == 0 ? null : IconCompat.createWithResource(null, "", vectorDrawable);
            this.rewindAction = new NotificationAction(icon, NotificationBuilder.limitCharSequenceLength(title), pendingIntent, new Bundle(), null, true, true);
         }

         return this.rewindAction;
      case "com.google.android.gms.cast.framework.action.DISCONNECT":
         if (this.disconnectAction == null) {
            Intent intent = new Intent("com.google.android.gms.cast.framework.action.DISCONNECT");
            intent.setComponent(this.broadcastComponent);
            pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            // Disconnect and stop-casting share the stop-casting icon and title resource;
            // disconnect formats the title with one argument.
            vectorDrawable = this.options.stopCastingIcon;
            title = this.resources.getString(this.options.stopCastingTitle, "");
            IconCompat icon = vectorDrawable == 0 ? null : IconCompat.createWithResource(null, "", vectorDrawable);
            this.disconnectAction = new NotificationAction(icon, NotificationBuilder.limitCharSequenceLength(title), pendingIntent, new Bundle(), null, true, true);
         }

         return this.disconnectAction;
      case "com.google.android.gms.cast.framework.action.STOP_CASTING":
         if (this.stopCastingAction == null) {
            Intent intent = new Intent("com.google.android.gms.cast.framework.action.STOP_CASTING");
            intent.setComponent(this.broadcastComponent);
            pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            vectorDrawable = this.options.stopCastingIcon;
            title = this.resources.getString(this.options.stopCastingTitle);
            IconCompat icon = vectorDrawable == 0 ? null : IconCompat.createWithResource(null, "", vectorDrawable);
            this.stopCastingAction = new NotificationAction(icon, NotificationBuilder.limitCharSequenceLength(title), pendingIntent, new Bundle(), null, true, true);
         }
         return this.stopCastingAction;
      default:
         // Unknown strings produce no action; updateNotification's null checks drop them from the
         // list.
         Log.e(logger.tag, logger.format("Action: %s is not a pre-defined action.", new Object[]{action}));
         return null;
      }
   }

   /**
    * Posts nothing when there is no notification manager or no playbackState. Otherwise it builds
    * the notification fresh on each call and posts it under the same tag and id, so each call
    * replaces the previous notification.
    */
   public final void updateNotification() {
      if (this.notificationManager != null && this.playbackState != null) {
         Bitmap largeIcon;
         // Artwork is used only when its bitmap is larger than 1 pixel on both sides; for example
         // a 1x1 bitmap is dropped and the notification shows no large icon.
         if (this.image != null && this.image.bitmap != null && ((Bitmap) this.image.bitmap).getWidth() > 1 && ((Bitmap) this.image.bitmap).getHeight() > 1) {
            largeIcon = (Bitmap) this.image.bitmap;
         } else {
            largeIcon = null;
         }
         NotificationBuilder builder = new NotificationBuilder(this.context, "cast_media_notification");
         builder.setLargeIcon(largeIcon);
         builder.notification.icon = this.options.smallIcon;
         builder.contentTitle = NotificationBuilder.limitCharSequenceLength(this.playbackState.title);
         // The subtitle is passed as a format argument to the subtitle string resource, then
         // trimmed by the builder's length limit like the title.
         builder.contentText = NotificationBuilder.limitCharSequenceLength(this.resources.getString(this.options.subtitleTitle, new Object[]{this.playbackState.subtitle}));
         builder.setFlag(2, true);
         builder.showWhen = false;
         builder.priority = 1;
         PendingIntent contentIntent;
         if (this.activityComponent == null) {
            contentIntent = null;
         } else {
            // The target intent carries its component three ways: as an extra, as the action
            // string, and as the explicit component.
            Intent targetIntent = new Intent();
            targetIntent.putExtra("targetActivity", this.activityComponent);
            targetIntent.setAction(this.activityComponent.flattenToString());
            targetIntent.setComponent(this.activityComponent);
            // Back stack: the declared parent activities first, then the target activity itself.
            ArrayList stackIntents = new ArrayList<>();
            ComponentName component = targetIntent.getComponent();
            if (component == null) {
               component = targetIntent.resolveActivity(this.context.getPackageManager());
            }
            if (component != null) {
               // Every parent is inserted at this same fixed index, so ancestors end up root
               // first. For target C with parent B whose parent is A, B goes in at 0, then A at 0,
               // giving [A, B], and C is appended after the loop to make [A, B, C].
               int insertIndex = stackIntents.size();
               try {
                  for (Intent parentIntent = NavUtils.getParentActivityIntent(this.context, component); parentIntent != null; parentIntent = NavUtils.getParentActivityIntent(this.context,
                        parentIntent.getComponent())) {
                     stackIntents.add(insertIndex, parentIntent);
                  }
               } catch (PackageManager.NameNotFoundException e) {
                  Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                  // A parent name that cannot be found aborts the whole update with an unchecked
                  // exception, so nothing is posted.
                  throw new IllegalArgumentException(e);
               }
            }
            stackIntents.add(targetIntent);
            if (stackIntents.isEmpty()) {
               throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            Intent[] intents = (Intent[]) stackIntents.toArray(new Intent[0]);
            // Only the root intent gets the task flags, and it is replaced by a copy so the intent
            // in the list is not modified.
            intents[0] = new Intent(intents[0]).addFlags(268484608);
            // Request code 1 keeps this activity PendingIntent apart from the broadcast ones built
            // with request code 0.
            contentIntent = PendingIntent.getActivities(this.context, 1, intents, 201326592, null);
         }
         if (contentIntent != null) {
            builder.contentIntent = contentIntent;
         }
         // An actions provider, when configured, replaces the fixed action list and compact
         // indices from the options entirely.
         if (this.options.actionsProvider != null) {
            logger.debug("actionsProvider != null");
            int[] compactViewActionIndices = ActionsProviderHelper.getCompactViewActionIndices(options.actionsProvider);
            // The provider's array is copied so later changes to it do not reach the stored
            // indices.
            this.compactViewActionIndices = compactViewActionIndices == null ? null : (int[]) compactViewActionIndices.clone();
            ArrayList actionDescriptors = ActionsProviderHelper.getActionDescriptors(options.actionsProvider);
            this.actions = new ArrayList();
            if (actionDescriptors != null) {
               Iterator descriptorIterator = actionDescriptors.iterator();
               while (descriptorIterator.hasNext()) {
                  ActionDescriptor actionDescriptor = (ActionDescriptor) descriptorIterator.next();
                  String action = actionDescriptor.action;
                  NotificationAction action1;
                  // Built-in action strings go through createAction and reuse their cached
                  // actions. Any other descriptor gets a new broadcast action built from its own
                  // icon and title on every update.
                  if (action.equals("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK")
                     || action.equals("com.google.android.gms.cast.framework.action.SKIP_NEXT")
                     || action.equals("com.google.android.gms.cast.framework.action.SKIP_PREV")
                     || action.equals("com.google.android.gms.cast.framework.action.FORWARD")
                     || action.equals("com.google.android.gms.cast.framework.action.REWIND")
                     || action.equals("com.google.android.gms.cast.framework.action.STOP_CASTING")
                     || action.equals("com.google.android.gms.cast.framework.action.DISCONNECT")) {
                     action1 = this.createAction(action);
                  } else {
                     Intent intent = new Intent(action);
                     intent.setComponent(this.broadcastComponent);
                     PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                     int iconResId = actionDescriptor.icon;
                     IconCompat icon = iconResId == 0 ? null : IconCompat.createWithResource(null, "", iconResId);
                     action1 = new NotificationAction(icon, NotificationBuilder.limitCharSequenceLength(actionDescriptor.title), pendingIntent, new Bundle(), null, true, true);
                  }
                  if (action1 != null) {
                     actions.add(action1);
                  }
               }
            }
         } else {
            logger.debug("actionsProvider == null");
            this.actions = new ArrayList();
            // Without a provider the options must supply a non-null action list, since it is
            // iterated directly; unknown strings are skipped because createAction returns null.
            ArrayList actionStrings = this.options.actions;
            Iterator actionStringIterator = actionStrings.iterator();
            while (actionStringIterator.hasNext()) {
               String actionStr = (String) actionStringIterator.next();
               NotificationAction action = this.createAction(actionStr);
               if (action != null) {
                  this.actions.add(action);
               }
            }
            // The compact indices refer to positions in the filtered action list, so an action
            // dropped as unknown shifts the positions of the actions after it.
            this.compactViewActionIndices = (int[]) (options.compactViewIndices.clone());
         }

         // The actions are added to the builder in list order, which is the order the compact view
         // indices count.
         Iterator actionIterator = this.actions.iterator();
         while (actionIterator.hasNext()) {
            Object obj = actionIterator.next();
            NotificationAction action2 = (NotificationAction) obj;
            if (action2 != null) {
               builder.actions.add(action2);
            }
         }
         MediaStyle mediaStyle = new MediaStyle(6, false);
         mediaStyle.actionsIndices = null;
         // With no indices, the style is left with null compact-view indices.
         if (this.compactViewActionIndices != null) {
            mediaStyle.actionsIndices = this.compactViewActionIndices;
         }
         // The session token is set only when playbackState supplies one.
         if (this.playbackState.sessionToken != null) {
            mediaStyle.sessionToken = this.playbackState.sessionToken;
         }
         builder.setStyle(mediaStyle);
         // The fixed tag and id mean each update overwrites the one notification rather than
         // adding another.
         this.notificationManager.notify("castMediaNotification", 1, builder.build());
      }
   }
}
