package unnamed;

/** A new value for a PlayerStateQueue. */
public final class ValueUpdate {
    public final int value;

    public ValueUpdate(int value) {
        this.value = value;
    }
}
