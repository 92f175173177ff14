/*
 * Wraps one decoded Bitmap as a Resource, keeping the reference it was given.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A decoded bitmap.
 */
public final class Resource2 implements Resource {
    public final Bitmap bitmap;

    public Resource2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
