package unnamed;

// The value a task that gives nothing returns (Kotlin's Unit).
public final class CoroutineSuspended {
    public static final CoroutineSuspended instance = new CoroutineSuspended();
}
