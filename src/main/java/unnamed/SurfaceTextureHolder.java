package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** A surface texture, the surface on it and the listeners using it, released together. */
public final class SurfaceTextureHolder {
    public final Object listeners = new CopyOnWriteArrayList();
    public SurfaceTexture texture;
    public Surface surface;
}
