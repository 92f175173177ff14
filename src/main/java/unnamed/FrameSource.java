package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Draws the video frames of a spherical view, from the surface texture the video is decoded to.
 */
public interface FrameSource {
    void drawFrame(float[] viewProjectionMatrix);

    SurfaceTexture getSurfaceTexture();
}
