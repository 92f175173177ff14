package unnamed;

/**
 * A numbered record: a step id of a cast session summary. As a device record: the device's id.
 */
public final class BackoffPolicy {
    public final int value;
    public String id;

    public BackoffPolicy() {
        this(0);
    }

    public BackoffPolicy(int value) {
        this.value = value;
    }
}
