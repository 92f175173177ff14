package androidx.media3.exoplayer.image;

import android.graphics.Bitmap;

// Stand-in for media3's ImageOutput: where an image renderer hands its decoded images.
public interface ImageOutput {
    void onImageAvailable(long presentationTimeUs, Bitmap bitmap);

    void onDisabled();
}
