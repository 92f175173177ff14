package unnamed;

import android.content.Context;

/** Loads a resource id: opened directly by an opener, or through the loader of another model. */
public final class ContextStreamLoader implements ModelLoader {
    public final Context context;
    public final DataFetcher opener;
    public final ModelLoader delegate;

    public ContextStreamLoader(Context context, DataFetcher opener) {
        this.context = context;
        this.opener = opener;
        this.delegate = null;
    }

    public ContextStreamLoader(Context context, ModelLoader delegate) {
        this.context = context;
        this.opener = null;
        this.delegate = delegate;
    }
}
