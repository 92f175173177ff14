/*
 * Continuation for SuspendingWork.doWork: it stores the value that a suspension point resumes with
 * and calls doWork again with itself, so doWork continues from the recorded state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public final SuspendingWork owner;
    public int state;
    public Object result;

    public SuspendStateMachine(SuspendingWork owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that the call is being resumed
        this.state |= Integer.MIN_VALUE;
        return SuspendingWork.doWork(this.owner, this);
    }
}
