/*
 * Static helpers over newer platform APIs for notifications, MediaStore access, SDK extension
 * levels, accessibility node state and predictive back events. Most of them forward to a single
 * framework call. The exceptions are isMediaStoreUri and isMediaExtensionSupported, which combine
 * checks, and toBackEventData, which copies fields into BackEventData. No state is shared between
 * the methods.
 */
package unnamed;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

import java.io.FileNotFoundException;

public abstract class PlatformCompat {

    public static void clearShortCriticalText(Notification.Builder nativeBuilder) {
        // Passing null clears any short critical text set earlier on this builder.
        nativeBuilder.setShortCriticalText(null);
    }

    public static AssetFileDescriptor openMediaAssetDescriptor(Uri uri, ContentResolver resolver)
            throws FileNotFoundException {
        // Opens read-only ("r") with no cancellation signal; a missing item surfaces as
        // FileNotFoundException.
        return MediaStore.openAssetFileDescriptor(resolver, uri, "r", null);
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // A null URI is rejected; otherwise the URI needs both the content scheme and the
        // MediaStore authority, so a file-scheme URI fails.
        if (uri == null) {
            return false;
        }
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isMediaExtensionSupported() {
        // The SDK check must come first because SdkExtensions exists only from R, and && skips the
        // extension lookup on older devices.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 17;
    }

    public static boolean isFormFieldRequired(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isFieldRequired();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getSupplementalDescription();
    }

    public static int getExpandedState(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getExpandedState();
    }

    public static int getCheckedState(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getChecked();
    }

    /**
     * Converts a BackEvent into BackEventData. The frame time is only read on API 36 and above.
     */
    public static final BackEventData toBackEventData(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        long frameTimeMillis = 0;
        // Below API 36 the frame time stays 0, because getFrameTimeMillis is not available there.
        if (Build.VERSION.SDK_INT >= 36) {
            frameTimeMillis = backEvent.getFrameTimeMillis();
        }

        // The argument order differs from the read order: swipe edge first, then progress, touch
        // X, touch Y and frame time.
        return new BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }
}
