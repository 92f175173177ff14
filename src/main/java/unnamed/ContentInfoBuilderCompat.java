/*
 * Fills in and builds a ContentInfoCompat: set the extras, flags and link uri, then build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builds a ContentInfoCompat. */
public interface ContentInfoBuilderCompat {
    ContentInfoCompat build();

    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setLinkUri(Uri linkUri);
}
