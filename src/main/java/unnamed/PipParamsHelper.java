/*
 * Creates a new picture-in-picture parameters builder for callers to configure.
 */
package unnamed;

import android.app.PictureInPictureParams;

public abstract class PipParamsHelper {
    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
