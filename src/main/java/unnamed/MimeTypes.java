package unnamed;

import java.util.Locale;

/**
 * MIME type helpers of the player engine.
 */
public final class MimeTypes {
    // The canonical form of a MIME type: trimmed and lower case; null stays null.
    public static String lookup(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.US);
    }

    // True for image/* types.
    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
