package unnamed;

/** An EGL or GL call failed. */
public final class EglException extends Exception {
    public EglException(String message) {
        super(message);
    }
}
