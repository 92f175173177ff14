/*
 * Mutable pair of an Android Handler and an untyped tag, both null until they are assigned.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder2 {

    public Handler handler;

    public Object tag;
}
