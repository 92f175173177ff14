package unnamed;

import android.app.PictureInPictureParams;
import android.graphics.Bitmap;
import android.os.Build;
import android.media.metrics.LogSessionId;

import com.app.bluesun.view.Splash;

/** Kinds 25 and 26: log Splash's messaging token and topic subscription results. */
public final class BitmapConfigs implements CompleteListener, ProviderCallback {
    public final int kind;

    public BitmapConfigs(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(FetchResult task) {
        switch (kind) {
            case 25:
                Splash.logFcmTokenResult(task);
                return;
            default:
                Splash.logTopicSubscriptionResult(task);
        }
    }

    // Kind 14: the callback a lazy provider starts with, before anyone waits on it
    @Override
    public void onResolved(ValueProvider provider) {
    }

    // The config of bitmaps that stay in graphics memory (API 26+), else ARGB_8888.
    public static Bitmap.Config hardwareConfig() {
        return Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }

    // The picture-in-picture params builder a screen keeps as an Object.
    public static PictureInPictureParams.Builder forBuilder(Object builder) {
        return (PictureInPictureParams.Builder) builder;
    }

    // The log session id that names no session.
    public static LogSessionId none() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
