/*
 * Surface backed by a SurfaceTexture and tied to a PlaceholderSurfaceThread. A static probe, run
 * once and cached, reports whether protected-content surfaces are supported. Releasing the surface
 * asks the thread's handler, with message 2, to clean up, and does so at most once per surface.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;

public final class PlaceholderSurface extends Surface {
    /**
     * Together with secureMode, caches the probe result for the whole process.
     */
    public static boolean secureChecked = false;
    public static int secureMode = 0;
    public boolean released;
    public final boolean secure;
    public final PlaceholderSurfaceThread thread;

    public PlaceholderSurface(PlaceholderSurfaceThread thread, SurfaceTexture surfaceTexture, boolean secure) {
        super(surfaceTexture);
        this.thread = thread;
        this.secure = secure;
    }

    /**
     * Synchronized so concurrent callers run resolveSecureMode only once; modes 1 and 2 both count
     * as supported.
     */
    public static synchronized boolean isSecureSupported(Context context) {
        if (!secureChecked) {
            secureMode = resolveSecureMode(context);
            secureChecked = true;
        }
        return secureMode != 0;
    }

    /**
     * Returns 0 when unsupported, 1 when protected content and surfaceless contexts are both
     * available, and 2 when only protected content is.
     */
    public static int resolveSecureMode(Context context) {
        try {
            if (Build.VERSION.SDK_INT < 24) {
                return 0;
            }
            // Below API 26 the device must not report the "samsung" manufacturer, must have a
            // non-empty model and must have the high-performance VR feature; from API 26 on, only
            // the EGL checks apply.
            if ((Build.VERSION.SDK_INT >= 26 || (!"samsung".equals(Build.MANUFACTURER) && !"".equals(Build.MODEL))) && (Build.VERSION.SDK_INT >= 26 || context.getPackageManager().hasSystemFeature("android.hardware.vr.high_performance"))) {
                if (Preconditions.hasEglExtension("EGL_EXT_protected_content")) {
                    return Preconditions.hasEglExtension("EGL_KHR_surfaceless_context") ? 1 : 2;
                }
                return 0;
            }
            return 0;
        } catch (EglException exception) {
            Logger3.error("PlaceholderSurface", "Failed to determine secure mode due to GL error: " + exception.getMessage());
            return 0;
        }
    }

    @Override // android.view.Surface
    public final void release() {
        super.release();
        // Locking on the thread makes the released check-and-set atomic, so a second release()
        // sends nothing.
        synchronized (this.thread) {
            if (!this.released) {
                // getClass() throws NullPointerException if the handler is null, before any
                // message is sent.
                this.thread.handler.getClass();
                this.thread.handler.sendEmptyMessage(2);
                this.released = true;
            }
        }
    }
}
