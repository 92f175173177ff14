package unnamed;

import android.graphics.Bitmap;

/**
 * Hears a loaded image, or (as a listener of a cast session's remote media) its status changes,
 * requests sent to the receiver and ad break changes. Each listener overrides what it hears.
 */
public interface MediaListener {
    default void onBitmapLoaded(Bitmap bitmap) {
    }

    default void onStatusUpdated() {
    }

    default void onSendingRemoteMediaRequest() {
    }

    default void onBreakStatusUpdated() {
    }
}
