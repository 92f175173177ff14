package unnamed;

import android.content.res.Resources;

/**
 * Loads a resource id through the loader for its android.resource uri.
 */
public final class ResourceModelLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceModelLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
