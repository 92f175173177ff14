package unnamed;

import android.graphics.Bitmap;

// Takes a decoded bitmap, with the kind of output it is for.
public interface BitmapSink {
    void deliver(Bitmap bitmap, int kind);
}
