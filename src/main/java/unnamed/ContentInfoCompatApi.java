package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** A piece of content being inserted: its clip, where it came from and how. */
public interface ContentInfoCompatApi {
    ClipData getClip();

    ContentInfo getContentInfo();

    int getFlags();

    int getSource();
}
