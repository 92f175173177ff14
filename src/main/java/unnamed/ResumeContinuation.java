/*
 * Continuation for DataSourceFactory.execute. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and re-enters execute with null for its first two arguments and this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public int savedInt;
    public Throwable savedError;
    public Object savedValue;

    public final DataSourceFactory this$0;

    public ResumeContinuation(DataSourceFactory dataSourceFactory, Continuation continuation) {
        super(continuation);
        this.this$0 = dataSourceFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, this);
    }
}
