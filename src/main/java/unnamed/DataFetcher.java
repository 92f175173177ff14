package unnamed;

import android.content.res.Resources;

import java.io.IOException;

/** Opens a resource by id as data of one class, and closes that data. */
public interface DataFetcher {
    Class getDataClass();

    void close(Object data) throws IOException;

    Object openResource(int id, Resources.Theme theme, Resources resources);
}
