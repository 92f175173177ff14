package unnamed;

import android.content.Context;
import android.util.Log;

import com.app.bluesun.casty.CastOptionsProvider;

import java.util.Collections;

/**
 * The app's cast context, made once from the options CastOptionsProvider gives: the options and
 * the session manager that keeps the current cast session.
 */
public final class CastContext {
    public static CastContext instance;

    public final SessionManager options;
    public final SessionManager sessionManager = new SessionManager();

    public CastContext(SessionManager options) {
        this.options = options;
    }

    public static CastContext getSharedInstance(Context context) {
        CastUtils.checkMainThread();
        if (instance == null) {
            SessionManager options = new CastOptionsProvider().getCastOptions(context.getApplicationContext());
            instance = new CastContext(options);
            // The analytics and the media notification read the options through these.
            CastRuntime.instance = new CastRuntime(new CastOptions2(options.receiverApplicationId));
            CastMediaOptions media = options.mediaOptions;
            SharedCastContext.instance = new SharedCastContext(new CastSettings(
                    new MediaSettings(media.mediaIntentReceiverClassName, media.notificationOptions, media.imagePicker)));
        }
        return instance;
    }

    // The shared context, or null when it cannot be made.
    public static CastContext getInstanceIfAvailable(Context context) {
        try {
            return getSharedInstance(context);
        } catch (RuntimeException e) {
            Log.e("CastContext", "Failed to load module", e);
            return null;
        }
    }

    // The devices that run the receiver application.
    public RouteSelector getMergedSelector() {
        return new RouteSelector(Collections.singletonList("com.google.android.gms.cast.CATEGORY_CAST/" + options.receiverApplicationId));
    }
}
