/*
 * Wraps one value handoff as a Runnable, so it can be posted and run later.
 */
package unnamed;

/**
 * Hands a new value to its AsyncValue.
 */
public final class ValueNotify implements Runnable {
    public final AsyncValue owner;
    public final Object value;
    public final int kind;

    public ValueNotify(AsyncValue owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Passes value to owner.onValue unchanged, on whatever thread runs this.
        owner.onValue(value);
    }
}
