package unnamed;

public final class StateChecks {
    /** Throws IllegalStateException when the state is wrong (e.g. not on the player's thread). */
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
