/*
 * Coroutine continuation whose resume step rethrows a failed result through throwOnFailure and
 * otherwise returns the received value unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendAction extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public SuspendAction(Continuation p0) {
        super(p0);
    }
}
