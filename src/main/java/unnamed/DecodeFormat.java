package unnamed;

import android.graphics.Bitmap;

/**
 * The pixel format images are decoded to; OPTION is its key in the request options.
 */
public final class DecodeFormat {
    public static final String OPTION = "decode_format";
    public static final DecodeFormat PREFERRED = new DecodeFormat(Bitmap.Config.ARGB_8888);

    public final Bitmap.Config config;

    private DecodeFormat(Bitmap.Config config) {
        this.config = config;
    }
}
