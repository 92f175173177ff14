package unnamed;

import android.graphics.Bitmap;

/**
 * Hears a loaded image.
 */
public interface MediaListener {
    void onBitmapLoaded(Bitmap bitmap);
}
