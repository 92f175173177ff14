package unnamed;

import android.net.Uri;

import java.util.UUID;

/**
 * The DRM scheme and license server of an item, as set before its configuration is made.
 */
public final class DrmRequest {
    public UUID uuid;
    public Uri licenseUri;
}
