package unnamed;

import android.net.Uri;

/**
 * A side-loaded subtitle file as picked: URI, MIME type, label and selection flags (1 = default).
 */
public final class PickerRequest {
    public Uri uri;
    public String mimeType;
    public String label;
    public int requestType;
}
