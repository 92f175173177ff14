package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/** Where the video is drawn: the SurfaceView attached last (DispatchRunnable2 kind 12). */
public final class VideoSurfaceHost {
    public SurfaceView surfaceView;

    /** Keeps the view and tells the callback once its surface exists. */
    public static void attachSurfaceView(VideoSurfaceHost host, SurfaceView view, SurfaceReadyCallback callback) {
        host.surfaceView = view;
        SurfaceHolder holder = view.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            callback.onSurfaceReady(holder.getSurface());
            return;
        }
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder created) {
                created.removeCallback(this);
                callback.onSurfaceReady(created.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder changed, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder destroyed) {
            }
        });
    }
}
