package unnamed;

/**
 * The player screen's listener on the cast session manager: a session that starts gets the
 * screen's stream, a resumed one is kept, and an ended one is let go.
 */
public final class CastListener implements SessionListener {
    public final FutureFactory castManager;

    public CastListener(FutureFactory castManager) {
        this.castManager = castManager;
    }

    @Override
    public void onEventStart(Session session) {
    }

    @Override
    public void onEventText(Session session, String sessionId) {
        castManager.attachSession((CastSession) session, true);
    }

    @Override
    public void onEventCount2(Session session, int error) {
    }

    @Override
    public void onEventEnd(Session session) {
    }

    @Override
    public void onEventFinish(Session session, int error) {
        castManager.second = null;
        castManager.fourth = null;
    }

    @Override
    public void onEventNamed(Session session, String sessionId) {
    }

    @Override
    public void onEventFlag(Session session, boolean wasSuspended) {
        castManager.attachSession((CastSession) session, false);
    }

    @Override
    public void onEventCount(Session session, int error) {
    }

    @Override
    public void onEventIndex(Session session, int reason) {
    }
}
