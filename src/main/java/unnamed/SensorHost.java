package unnamed;

import android.os.Handler;

/**
 * The view of a spherical video: the renderer hands it its surface texture on its main thread.
 */
public final class SensorHost {
    public final Handler handler;

    public SensorHost(Handler handler) {
        this.handler = handler;
    }
}
