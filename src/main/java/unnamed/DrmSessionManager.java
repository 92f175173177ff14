package unnamed;

/** Hands out DRM sessions for formats whose samples are encrypted. */
public interface DrmSessionManager {
    DrmSessionHandle acquireSession(ListenerDispatcher events, MediaFormat format);

    // A reference to a session acquired ahead of playback.
    FlushTarget selectDecision(ListenerDispatcher events, MediaFormat format);
}
