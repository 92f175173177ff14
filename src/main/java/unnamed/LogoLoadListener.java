package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * Hears how the home logo's load ends (kind 0). It logs the outcome and returns false, so the
 * logo view still shows the image or the error drawable.
 */
public final class LogoLoadListener {

    public LogoLoadListener(int kind) {
    }

    public boolean onLoadFailed(Exception e) {
        Log.w("LogoLoadListener", "Logo load failed", e);
        return false;
    }

    public boolean onResourceReady(Drawable resource) {
        Log.d("LogoLoadListener", "Logo loaded");
        return false;
    }
}
