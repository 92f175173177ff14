package unnamed;

/**
 * A view's control bound to the expanded cast controls: it gets the session's remote media when a
 * session connects and updates its view on each change; detached, it has none.
 */
public abstract class BaseController implements MediaListener {
    public RemoteMedia releaseTarget;

    public void onSessionConnected(CastSession castSession) {
        releaseTarget = castSession.remoteMediaClient;
        onStatusUpdated();
    }

    public void onDetach() {
        releaseTarget = null;
        onStatusUpdated();
    }

    // No session is connected when the control is bound: the view shows that.
    public void onDisabled() {
        onStatusUpdated();
    }
}
