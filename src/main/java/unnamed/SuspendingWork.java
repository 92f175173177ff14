package unnamed;

import kotlin.coroutines.Continuation;

// Work whose suspending doWork() SuspendStateMachine re-enters after a suspension.
public interface SuspendingWork {
    Object doWork(Continuation continuation);

    static Object doWork(SuspendingWork work, Continuation continuation) {
        return work.doWork(continuation);
    }
}
