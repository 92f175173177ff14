/*
 * Declares a cache that hands out bitmaps by width, height and config, takes them back with put,
 * and frees memory on request.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {
    void clearMemory();

    Bitmap get(int width, int height,
               Bitmap.Config config);

    Bitmap getDirty(int width, int height,
                    Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);
}
