package unnamed;

/**
 * Decides the outcome of a result.
 */
public abstract class OutcomePolicyBase {
    public abstract Outcome resolveResult(ResultInput resultInput);
}
