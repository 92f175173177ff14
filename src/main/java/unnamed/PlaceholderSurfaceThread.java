/*
 * Runs a handler thread that owns an EGL context and a SurfaceTexture backing a placeholder
 * surface. Message 1 calls initGl with arg1 as the secure mode, then notifies threads waiting on
 * this object; failures are stored in runtimeError or error instead of being thrown. Message 2
 * calls releaseGl and then quits the thread. Both methods work through the GlContextHolder in
 * glState, which must be set before either message is handled.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Locale;
import java.util.Objects;

public final class PlaceholderSurfaceThread extends HandlerThread implements Handler.Callback {
    public GlContextHolder glState;
    public Handler handler;
    public PlaceholderSurface surface;
    /**
     * Set on this thread before the notify in handleMessage, so a thread waiting on this object
     * can check it after waking.
     */
    public RuntimeException runtimeError;
    public Error error;

    public PlaceholderSurfaceThread(String name) {
        super(name);
    }

    /**
     * Mode 0 builds an unprotected context with a 1x1 pbuffer. Mode 1 builds a protected context
     * with no surface. Mode 2 builds a protected context with a protected 1x1 pbuffer. Other
     * nonzero values get a protected context with a plain pbuffer. The holder is filled in step by
     * step, so releaseGl can undo a partial setup.
     */
    public final void initGl(int secureMode) throws EglException {
        GlContextHolder holder = this.glState;
        int[] textureIds = holder.textureIds;
        EGLDisplay display = EGL14.eglGetDisplay(0);
        GlChecks.checkState("eglGetDisplay failed", display != null);
        int[] version = new int[2];
        // eglInitialize writes the major and minor version into slots 0 and 1 of the same array.
        GlChecks.checkState("eglInitialize failed", EGL14.eglInitialize(display, version, 0, version, 1));
        holder.eglDisplay = display;
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for at most one matching config; the check below also rejects a reported success
        // that returned zero configs or a null entry.
        boolean success = EGL14.eglChooseConfig(display, GlContextHolder.configAttributes, 0, configs, 0, 1, numConfigs, 0);
        boolean found = success && numConfigs[0] > 0 && configs[0] != null;
        Object[] formatArgs = new Object[]{success, numConfigs[0], configs[0]};
        GlChecks.checkState(String.format(Locale.US, "eglChooseConfig failed: success=%b, numConfigs[0]=%d, configs[0]=%s", formatArgs), found);
        EGLConfig config = configs[0];
        display = holder.eglDisplay;
        // 12440 = EGL_CONTEXT_CLIENT_VERSION, 12992 = EGL_PROTECTED_CONTENT_EXT, 12344 = EGL_NONE
        int[] contextAttributes = secureMode == 0 ? new int[]{12440, 2, 12344} : new int[]{12440, 2, 12992, 1, 12344};
        EGLContext context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        GlChecks.checkState("eglCreateContext failed", context != null);
        holder.eglContext = context;
        display = holder.eglDisplay;
        EGLSurface eglSurface;
        // Mode 1 makes the context current with no surface, so no pbuffer is created.
        if (secureMode == 1) {
            eglSurface = EGL14.EGL_NO_SURFACE;
        } else {
            // 1x1 pbuffer: 12375 = EGL_WIDTH, 12374 = EGL_HEIGHT
            int[] surfaceAttributes = secureMode == 2 ? new int[]{12375, 1, 12374, 1, 12992, 1, 12344} : new int[]{12375, 1, 12374, 1, 12344};
            eglSurface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttributes, 0);
            GlChecks.checkState("eglCreatePbufferSurface failed", eglSurface != null);
        }
        GlChecks.checkState("eglMakeCurrent failed", EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context));
        holder.eglSurface = eglSurface;
        // Needs the context made current above; the generated id names the texture the
        // SurfaceTexture streams into.
        GLES20.glGenTextures(1, textureIds, 0);
        GlChecks.checkGlError();
        holder.surfaceTexture = new SurfaceTexture(textureIds[0]);
        // The holder itself receives the frame-available callbacks.
        holder.surfaceTexture.setOnFrameAvailableListener(holder);
        // Any nonzero mode marks the surface as secure.
        this.surface = new PlaceholderSurface(this, Objects.requireNonNull(this.glState.surfaceTexture), secureMode != 0);
    }

    /**
     * Undoes initGl. It first removes the holder's pending runnable from its handler, so queued
     * work does not touch a texture being released. The finally block runs the EGL teardown even
     * if the texture release throws, and each step is skipped when its handle is absent.
     */
    public final void releaseGl() {
        GlContextHolder holder = this.glState;
        holder.handler.removeCallbacks(holder);
        try {
            SurfaceTexture texture = holder.surfaceTexture;
            if (texture != null) {
                texture.release();
                GLES20.glDeleteTextures(1, holder.textureIds, 0);
            }
        } finally {
            EGLDisplay display = holder.eglDisplay;
            if (display != null && !display.equals(EGL14.EGL_NO_DISPLAY)) {
                EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
                // Unbinds the context before the surface and the context are destroyed.
                EGL14.eglMakeCurrent(holder.eglDisplay, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
            }
            EGLSurface eglSurface = holder.eglSurface;
            if (eglSurface != null && !eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(holder.eglDisplay, holder.eglSurface);
            }
            EGLContext context = holder.eglContext;
            if (context != null) {
                EGL14.eglDestroyContext(holder.eglDisplay, context);
            }
            // Clears this thread's EGL state before the display is terminated.
            EGL14.eglReleaseThread();
            display = holder.eglDisplay;
            if (display != null && !display.equals(EGL14.EGL_NO_DISPLAY)) {
                EGL14.eglTerminate(holder.eglDisplay);
            }
            // With the handles nulled, a repeated release skips the destroy and terminate calls.
            holder.eglDisplay = null;
            holder.eglContext = null;
            holder.eglSurface = null;
            holder.surfaceTexture = null;
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Unknown message codes are consumed and ignored.
        switch (message.what) {
            case 1: {
                try {
                    this.initGl(message.arg1);
                }
                catch (RuntimeException runtimeException) {
                    android.util.Log.e("PlaceholderSurface", "Failed to initialize placeholder surface", runtimeException);
                    this.runtimeError = runtimeException;
                }
                catch (EglException eglException) {
                    android.util.Log.e("PlaceholderSurface", "Failed to initialize placeholder surface", eglException);
                    this.runtimeError = new IllegalStateException(eglException);
                }
                catch (Error initError) {
                    android.util.Log.e("PlaceholderSurface", "Failed to initialize placeholder surface", initError);
                    this.error = initError;
                }
                finally {
                    // wake the thread waiting for initialization to finish
                    synchronized (this) {
                        this.notify();
                    }
                }
                return true;
            }
            case 2: {
                try {
                    this.releaseGl();
                }
                catch (Throwable throwable) {
                    android.util.Log.e("PlaceholderSurface", "Failed to release placeholder surface", throwable);
                }
                finally {
                    // Quits even when the release throws, so the thread ends after message 2.
                    this.quit();
                }
                return true;
            }
            default: {
                return true;
            }
        }
    }
}
