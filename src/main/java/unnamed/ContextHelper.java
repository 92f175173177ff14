package unnamed;

import android.content.Context;

/** A context and the kind of use it is given for. */
public final class ContextHelper {
    public final Context context;
    public final int kind;

    public ContextHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
