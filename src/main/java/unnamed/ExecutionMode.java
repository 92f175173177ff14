package unnamed;

/**
 * How a store downloads a file: in one piece or in parallel parts.
 */
public enum ExecutionMode {
    SEQUENTIAL, PARALLEL
}
