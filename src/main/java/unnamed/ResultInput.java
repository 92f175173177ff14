package unnamed;

/**
 * A result handed to a policy or a function.
 */
public interface ResultInput {
}
