package unnamed;

// Handles the result of joining a cast application for its session.
public final class CastHandler {
    public final Object session;

    public CastHandler(Object session) {
        this.session = session;
    }
}
