package unnamed;

import android.graphics.Bitmap;

// Told when a bitmap has loaded (null when it failed).
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
