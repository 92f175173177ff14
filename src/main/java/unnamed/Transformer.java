/*
 * Maps a value to a result, either directly or with a coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Transformer {
    Object transform(Object obj);

    Object transformWith(Continuation continuation2, Object obj);
}
