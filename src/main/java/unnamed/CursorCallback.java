package unnamed;

/** Listener a CursorLayout can be given; the layout calls nothing on it. */
public interface CursorCallback {
}
