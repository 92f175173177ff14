/*
 * A continuation that resumes CollectingOwner.collect: on resume it stores the result, marks
 * label, and calls collect again, passing itself and null for both other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Consumer2 collector;
    public String key;
    public final CollectingOwner owner;

    public SuspendContinuation(CollectingOwner collectingOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = collectingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the low bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }
}
