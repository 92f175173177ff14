/*
 * Wraps a clip and its source value in a new platform ContentInfo.Builder for the caller to
 * finish.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** Platform ContentInfo pieces. */
public final class ContentInfoHelper {
    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
