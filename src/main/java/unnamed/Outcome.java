package unnamed;

/**
 * What a policy decides for a result.
 */
public enum Outcome {
    CONTINUE
}
