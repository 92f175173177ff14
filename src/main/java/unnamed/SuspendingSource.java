package unnamed;

import kotlin.coroutines.Continuation;

// A source whose suspending resumeWith(flag) re-enters with its ContinuationState after a suspension.
public interface SuspendingSource {
    Object resumeWith(boolean flag, Continuation continuation);
}
