package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on one looper; handler and messageHandler are the handler itself.
 */
public class LooperHandler extends Handler {
    public final int kind;
    public final Handler handler = this;
    public final Handler messageHandler = this;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
