package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

/**
 * The EGL state of a placeholder surface: display, context, surface and the texture it draws into.
 * Each new frame is latched on the handler's thread.
 */
public final class GlContextHolder implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    /** An 8-bit RGBA, GLES 2 config without depth, for a pbuffer. */
    public static final int[] configAttributes = {
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_CONFIG_CAVEAT, EGL14.EGL_NONE,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};

    public final Handler handler;
    public final int[] textureIds = new int[1];
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public SurfaceTexture surfaceTexture;

    public GlContextHolder(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        handler.post(this);
    }

    @Override
    public void run() {
        SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            try {
                texture.updateTexImage();
            } catch (RuntimeException e) {
                // the texture was released meanwhile
            }
        }
    }
}
