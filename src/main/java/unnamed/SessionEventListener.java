/*
 * Nine callbacks follow one session through starting, ending, resuming and suspension. Failures
 * and ends carry an int error code, suspension carries a reason, and start and resume carry the
 * session id.
 */
package unnamed;

// Hears the session manager's events, relayed through its binder listener.
public interface SessionEventListener {
    void onSessionStarting(SessionBase session);

    void onSessionStarted(SessionBase session, String sessionId);

    void onSessionStartFailed(SessionBase session, int error);

    void onSessionEnding(SessionBase session);

    void onSessionEnded(SessionBase session, int error);

    void onSessionResuming(SessionBase session, String sessionId);

    void onSessionResumed(SessionBase session, boolean wasSuspended);

    void onSessionResumeFailed(SessionBase session, int error);

    void onSessionSuspended(SessionBase session, int reason);
}
