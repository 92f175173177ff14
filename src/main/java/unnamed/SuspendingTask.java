package unnamed;

import kotlin.coroutines.Continuation;

// Work whose suspending execute() SuspendContinuation2 re-enters after a suspension.
public interface SuspendingTask {
    Object execute(Continuation continuation);
}
