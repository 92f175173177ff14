package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Switches of bitmap decoding.
 */
public final class DecodeFlags {
    // Whether API 34 decodes of images with a gainmap go through ARGB_8888 first; on by default.
    public static final AtomicBoolean GAINMAP_WORKAROUND = new AtomicBoolean(true);
}
