/*
 * Keeps the resume point and saved values of a suspending call on the owner, and re-enters the
 * owner when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public CoroutineJob job;
    public Object result;
    public int label;
    public boolean started;
    public final SuspendingSource owner;

    public ContinuationState(SuspendingSource owner, ContinuationImpl backup) {
        super(backup);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so the owner's state machine can
        // tell it from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(false, this);
    }
}
