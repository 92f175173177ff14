package unnamed;

import android.content.Context;

/** Loads the data of a content uri through the context's resolver; the kind picks the data class. */
public final class ContentUriLoader implements ModelLoader {
    public final Context context;
    public final int kind;

    public ContentUriLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
