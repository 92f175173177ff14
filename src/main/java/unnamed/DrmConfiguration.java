package unnamed;

import android.net.Uri;

import java.util.UUID;

/**
 * An item's DRM: scheme UUID and license server URI, fixed from the request.
 */
public final class DrmConfiguration {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmConfiguration(DrmRequest request) {
        this.scheme = request.uuid;
        this.licenseUri = request.licenseUri;
    }

    // A new request holding the same scheme and license URI.
    public DrmRequest build() {
        DrmRequest request = new DrmRequest();
        request.uuid = scheme;
        request.licenseUri = licenseUri;
        return request;
    }
}
