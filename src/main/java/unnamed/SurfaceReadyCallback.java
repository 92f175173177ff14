package unnamed;

import android.view.Surface;

/** Told when a video view's surface exists. */
public interface SurfaceReadyCallback {
    void onSurfaceReady(Surface surface);
}
