package unnamed;

import kotlin.coroutines.Continuation;

// Hands the values under key to collector, suspending; SuspendContinuation re-enters collect.
public interface CollectingOwner {
    Object collect(String key, Consumer2 collector, Continuation continuation);
}
