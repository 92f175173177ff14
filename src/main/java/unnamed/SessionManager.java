package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Hands out DRM sessions on its playback looper while it is in use (referenceCount above 0);
 * references keeps the sessions acquired ahead of use.
 */
public class SessionManager {
    public final Set references = new HashSet();
    public int referenceCount;
    public Looper looper;

    // No DRM scheme is supported: every format plays without a session.
    public Object acquire(Looper looper, Object eventDispatcher, TrackFormat format, boolean shouldReportAcquire) {
        return null;
    }
}
