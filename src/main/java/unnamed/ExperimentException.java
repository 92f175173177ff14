package unnamed;

/**
 * An experiment that can't be activated.
 */
public final class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
