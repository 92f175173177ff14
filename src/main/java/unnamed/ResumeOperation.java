/*
 * A continuation that, when resumed, rethrows the exception of a failed result through
 * throwOnFailure and otherwise returns the resumed value unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOperation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ResumeOperation(Continuation continuation2, CoroutineContext contextElement) {
        super(continuation2, contextElement);
    }
}
