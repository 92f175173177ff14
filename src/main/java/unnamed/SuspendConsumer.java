package unnamed;

import kotlin.coroutines.Continuation;

// Takes a value, suspending: invoke(value, continuation).
public interface SuspendConsumer {
    Object invoke(Object value, Continuation continuation);
}
