/*
 * Plain holder pairing an Android Handler with an arbitrary token object.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Object token;
    public Handler handler;
}
