/*
 * A LoaderHandle that can also supply an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends LoaderHandle {
    Path getPath();
}
