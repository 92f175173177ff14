package unnamed;

/**
 * A DRM session acquired ahead of playback for a format; released stops a pending acquire.
 */
public final class PreacquiredReference {
    public final SessionManager manager;
    public final Object eventDispatcher;
    public Object session;
    public boolean released;

    public PreacquiredReference(SessionManager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
