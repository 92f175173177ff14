package unnamed;

/**
 * Thrown when a stream processor can't take an input format.
 */
public final class UnhandledFormatException extends Exception {
}
