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

    // The track type of a MIME type: 1 audio, 2 video, 3 text, 4 image, 5 metadata, -1 unknown.
    public static int getTrackType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        String type = mimeType.substring(0, Math.max(mimeType.indexOf('/'), 0));
        switch (type) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
        }
        switch (mimeType) {
            case "application/x-subrip":
            case "application/ttml+xml":
            case "application/x-mp4-vtt":
            case "application/cea-608":
            case "application/cea-708":
            case "application/dvbsubs":
            case "application/pgs":
            case "application/x-media3-cues":
                return 3;
            case "application/id3":
            case "application/x-emsg":
                return 5;
            default:
                return -1;
        }
    }
}
