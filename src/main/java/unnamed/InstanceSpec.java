package unnamed;

import android.content.Context;

// Asks for the shared instance that belongs to a context.
public final class InstanceSpec {
    public final Context context;

    public InstanceSpec(Context context) {
        this.context = context;
    }
}
