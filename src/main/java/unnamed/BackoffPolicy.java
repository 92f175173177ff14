package unnamed;

/**
 * A numbered record: a step id of a cast session summary.
 */
public final class BackoffPolicy {
    public final int value;

    public BackoffPolicy(int value) {
        this.value = value;
    }
}
