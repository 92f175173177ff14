package unnamed;

// Holds the session analytics controller of the cast setup.
public final class CastHolder {
    public final SessionController session;

    public CastHolder(SessionController session) {
        this.session = session;
    }
}
