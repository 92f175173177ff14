/*
 * Maps a Uri and a Map of values to an array of content extractors.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface SourceResolver {
    ContentExtractor[] resolve(Uri uri, Map body);
}
