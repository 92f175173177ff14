package unnamed;

// A session as the session manager's binder listener hands it on.
public abstract class SessionBase {
}
