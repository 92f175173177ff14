package unnamed;

import android.net.Uri;

/**
 * A side-loaded subtitle track of an item, fixed from its request.
 */
public final class PickerOptions {
    public final Uri uri;
    public final String mimeType;
    public final String label;
    public final int selectionFlags;

    public PickerOptions(PickerRequest request) {
        this.uri = request.uri;
        this.mimeType = request.mimeType;
        this.label = request.label;
        this.selectionFlags = request.requestType;
    }
}
