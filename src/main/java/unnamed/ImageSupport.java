/*
 * Keeps a context and rates how well this device can decode a track's image format.
 * getRequiredVersion turns the MIME type into capability flags: a first value of 4 for formats
 * decodable at this API level, 1 for other image types, and all zeros for a missing or non-image
 * type.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ImageSupport {
    public final Context context;

    public ImageSupport(Context context, int mode) {
        switch (mode) {
            case 1: {
                // Mode 1 keeps the application context instead of the given one.
                Checks.checkNotNull(context);
                Context applicationContext = context.getApplicationContext();
                Checks.checkNotNull(applicationContext);
                this.context = applicationContext;
                return;
            }
            default:
                this.context = context;
                return;
        }
    }

    public static int getRequiredVersion(TrackFormat format) {
        String str = format.mimeType;
        if (str == null || !MimeTypes.isImage(str)) {
            return CapabilityFlags.create(0, 0, 0, 0);
        }
        String str2 = format.mimeType;
        switch (str2) {
            case "image/heic":
            case "image/heif":
                // HEIC and HEIF need API 26 and AVIF needs API 34; on an older device the break
                // leads to the result of 1, so AVIF on API 33 gets 1.
                if (Build.VERSION.SDK_INT >= 26) {
                    return CapabilityFlags.create(4, 0, 0, 0);
                }
                break;
            case "image/avif":
                if (Build.VERSION.SDK_INT >= 34) {
                    return CapabilityFlags.create(4, 0, 0, 0);
                }
                break;
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                return CapabilityFlags.create(4, 0, 0, 0);
        }
        // Image types that are unknown or not decodable on this API level.
        return CapabilityFlags.create(1, 0, 0, 0);
    }
}
