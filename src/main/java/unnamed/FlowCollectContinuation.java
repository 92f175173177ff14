/*
 * Holds FlowOwner.collect's state across suspensions; on resumption it stores the result and calls
 * collect again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public final FlowOwner owner;
    public Emitter emitter;
    public Collector flowCollector;
    public Object result;
    public int resumeState;

    public FlowCollectContinuation(FlowOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj0) {
        this.result = obj0;
        // The sign bit marks the call to collect as a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
