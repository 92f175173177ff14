package unnamed;

/** A media controller's link to the session it controls. */
public final class ControllerCallback {
    public final PlayerSession session;

    public ControllerCallback(PlayerSession session) {
        this.session = session;
    }
}
