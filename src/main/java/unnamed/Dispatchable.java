package unnamed;

import android.view.View;

// Told of cast session events, of the message queue going idle, and asked to page a pager back.
public interface Dispatchable {
    void onIdle();

    boolean scrollPagerBack(View view);

    void onSessionStarting(Session session);

    void onSessionStarted(Session session, String sessionId);

    void onSessionAttached(Session session, int error);

    void onSessionAssigned(Session session);

    void onSessionEnded(Session session, int error);

    void onSessionResuming(Session session, String sessionId);

    void onSessionResumed(Session session, boolean wasSuspended);

    void onSessionStopped(Session session, int error);

    void onSessionSuspended(Session session, int reason);
}
