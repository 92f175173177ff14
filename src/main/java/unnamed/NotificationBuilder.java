/*
 * Collects notification settings in public fields and turns them into a platform Notification in
 * build(). The notification field holds the values Notification.Builder is not given here: its
 * icon becomes the small icon, and its flags and sound settings are copied onto the result. The
 * no-argument constructor leaves context and channel null; buildOptions reads only
 * targetActivityClassName.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.session.MediaSession;

import java.util.ArrayList;

/** Builds a Notification for a channel from the fields set on it. */
public final class NotificationBuilder {
    /**
     * 5 * 1024 = 5120 characters.
     */
    private static final int MAX_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    // Used by the cast media notification.
    public Bitmap largeIcon;
    /**
     * Defaults to true, so the timestamp shows unless it is turned off.
     */
    public boolean showWhen = true;
    public int priority;
    public final ArrayList actions = new ArrayList();
    public MediaStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    // As the builder of the cast media notification's options (no channel): the activity the
    // notification opens.
    public String targetActivityClassName;

    public NotificationBuilder() {
        this(null, null);
    }

    public MediaNotificationOptions buildOptions() {
        MediaNotificationOptions options = new MediaNotificationOptions();
        options.targetActivityClassName = targetActivityClassName;
        return options;
    }

    /** Cuts text longer than 5120 characters. */
    public static CharSequence sanitize(CharSequence text) {
        // A 6000-character title becomes its first 5120 characters; null and shorter text come
        // back unchanged.
        return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return sanitize(text);
    }

    /**
     * For example, setFlag(FLAG_ONGOING_EVENT, true) sets that bit and false clears it, leaving
     * the other bits. build ORs these bits into its result.
     */
    public void setFlag(int flag, boolean on) {
        if (on) notification.flags |= flag;
        else notification.flags &= ~flag;
    }

    public void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public void setStyle(MediaStyle mediaStyle) {
        style = mediaStyle;
    }

    public Notification build() {
        // The small icon comes from notification.icon, so it must be set there before build.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setShowWhen(showWhen)
                .setPriority(priority);
        for (Object item : actions) {
            NotificationAction action = (NotificationAction) item;
            // Each entry must be a NotificationAction or the cast throws. A null icon gives an
            // action with no icon.
            builder.addAction(new Notification.Action.Builder(action.icon == null ? null : action.icon.toIcon(context),
                    action.title, action.actionIntent).build());
        }
        if (style != null) {
            // style.sessionToken must hold a MediaSession.Token, or the cast throws.
            Notification.MediaStyle media = new Notification.MediaStyle().setMediaSession((MediaSession.Token) style.sessionToken);
            // Without indices, the compact view is left at the platform default.
            if (style.actionsIndices != null) {
                media.setShowActionsInCompactView(style.actionsIndices);
            }
            builder.setStyle(media);
        }
        Notification built = builder.build();
        // The OR keeps flags the platform builder set and adds those set through setFlag.
        built.flags |= notification.flags;
        // The sound fields are copied after build because none of them was passed to
        // Notification.Builder above.
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        built.audioAttributes = notification.audioAttributes;
        return built;
    }
}
