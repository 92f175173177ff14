/*
 * Adapts a Transformer to SuspendConsumer by calling transformWith with the continuation first and
 * the value second; COROUTINE_SUSPENDED is returned unchanged, and any other result becomes
 * CoroutineSuspended.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendAdapter implements SuspendConsumer {
    public final Transformer delegat;

    public SuspendAdapter(DefaultTransformer transformer) {
        this.delegat = transformer;
    }

    @Override
    public final Object invoke(Object x1, Continuation x2) {
        Object objTransformWith = this.delegat.transformWith(x2, x1);
        return objTransformWith == CoroutineSingletons.COROUTINE_SUSPENDED ? objTransformWith : CoroutineSuspended.INSTANCE;
    }
}
