package unnamed;

import android.graphics.Bitmap;
import android.util.SparseArray;

// Keeps the images shown in the media notification, by slot.
public final class NotificationImageHandler {
    public static final Logger2 logger = new Logger2("NotificationImageHandler", null);

    public final SparseArray<Bitmap> images = new SparseArray<>();

    public void onBitmapReady(Bitmap bitmap, int slot) {
        images.put(slot, bitmap);
    }
}
