/*
 * Acts both as a loader factory and as an opener of raw resource streams, with the type code
 * deciding what build returns. Type 0 gives a ContextStreamLoader backed by this object, type 1
 * gives a ContentUriLoader, and any other type gives a ContextStreamLoader backed by the
 * registry's Integer-to-InputStream loader. openResource opens a raw resource by id, and close
 * closes that stream, matching the InputStream data class.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceStreamFactory implements Codec, DataFetcher {
    public final int type;
    public final Context context;

    public ResourceStreamFactory(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final ModelLoader build(Registry3 registry3) {
        int i = this.type;
        if (i != 0) {
            Context context = this.context;
            if (i == 1) {
                return new ContentUriLoader(context, 2);
            }
            return new ContextStreamLoader(context, registry3.build(Integer.class, InputStream.class));
        }
        return new ContextStreamLoader(this.context, this);
    }

    @Override
    public Object openResource(int i, Resources.Theme theme, Resources resources) {
        return resources.openRawResource(i);
    }
}
