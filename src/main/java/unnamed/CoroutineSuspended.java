package unnamed;

import kotlin.Unit;

// The value a finished suspending call returns: kotlin's Unit.
public final class CoroutineSuspended {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
