package unnamed;

import android.content.Context;

/** Loads the emoji font metadata off the main thread (DispatchRunnable2 kind 7). */
public final class EmojiBackgroundLoader {
    public final Context context;

    public EmojiBackgroundLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
