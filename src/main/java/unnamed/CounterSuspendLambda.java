/*
 * A two-argument suspend lambda that reads or increments a counter held behind a native handle,
 * choosing the operation from its mode field. invoke builds a fresh copy through create with the
 * same holder and mode, then runs invokeSuspend on that copy. invokeSuspend takes the counter from
 * the holder's lazy value and passes its handle to the shared native bridge. The result is boxed
 * as an Integer and returned at once, so the lambda never actually suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CounterSuspendLambda extends SuspendLambda implements ConfigurableOptions {
    // 0 reads the counter, 1 increments it and reads the new value.
    public final int mode;
    public final CounterHolder counterHolder;

    public CounterSuspendLambda(CounterHolder counterHolder, Continuation continuation2, int i) {
        super(2, continuation2);
        this.mode = i;
        this.counterHolder = counterHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Any mode other than 0 is copied as 1, so a copy keeps this lambda's operation for both
        // valid modes.
        switch (mode) {
            case 0:
                return new CounterSuspendLambda(counterHolder, continuation2, 0);
            default:
                return new CounterSuspendLambda(counterHolder, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) completion;
        switch (i) {
            case 0:
                return ((CounterSuspendLambda) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CounterSuspendLambda) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        // If the resume value carries a failure, it is rethrown here before any native call is
        // made.
        ResultKt.throwOnFailure(obj);
        switch (i) {
            case 0:
                NativeCounter value = (NativeCounter) this.counterHolder.lazyCounter.getValue();
                return new Integer(NativeCounter.bridge.nativeGetCounterValue(value.handle));
            default:
                NativeCounter value2 = (NativeCounter) this.counterHolder.lazyCounter.getValue();
                return new Integer(NativeCounter.bridge.nativeIncrementAndGetCounterValue(value2.handle));
        }
    }
}
