/*
 * Abstract contract that reports whether it accepts a request and resolves that request's items as
 * an array of continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ItemResolver {
    public abstract Continuation[] resolveItems(Request request);

    public abstract boolean accepts(Request request);
}
