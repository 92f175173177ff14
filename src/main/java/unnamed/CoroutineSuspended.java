package unnamed;

import kotlin.Unit;

// The value a finished suspending call, or a task that gives nothing, returns: kotlin's Unit.
public final class CoroutineSuspended {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = INSTANCE;
}
