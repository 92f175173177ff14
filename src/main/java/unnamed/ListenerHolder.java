package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Where download status messages go: posted on eventBus, broadcast from context.
 */
public final class ListenerHolder {
    public final Context context;
    public final Handler eventBus;

    public ListenerHolder(Context context, Handler eventBus) {
        this.context = context;
        this.eventBus = eventBus;
    }
}
