/*
 * Holds the parts of one notification button. NotificationBuilder.build turns icon, title and
 * actionIntent into a platform action; the other fields are stored alongside them.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/** A button of a notification: icon, title and the intent it fires. */
public final class NotificationAction {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final Object remoteInputs;
    public final boolean allowGeneratedReplies;
    public final boolean showsUserInterface;

    /**
     * Stores each argument as given; a null icon is passed on as null when built.
     */
    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras, Object remoteInputs,
                              boolean allowGeneratedReplies, boolean showsUserInterface) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.remoteInputs = remoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.showsUserInterface = showsUserInterface;
    }
}
