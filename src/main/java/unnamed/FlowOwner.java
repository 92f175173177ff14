package unnamed;

import kotlin.coroutines.Continuation;

// A flow: collect hands its values to the collector, suspending; FlowCollectContinuation re-enters it.
public interface FlowOwner {
    Object collect(Collector collector, Continuation continuation);
}
