/*
 * Coroutine context element that carries one WrappedValue under a single shared key. Lookup, key
 * removal and combining with another context use Kotlin's default element implementations, and
 * fold calls the operation once with this element. Because every instance reports the same static
 * KEY, adding one to a context that already holds one replaces the earlier element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {
    public final WrappedValue wrapped;

    public ContextElement(WrappedValue wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    public static final AppContext KEY = new AppContext(28);

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }
}
