package unnamed;

import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** The device description sent (packed by Functions.encryptAndPack) in the X-Auth-Token header. */
public final class DeviceInfo {
    // As a cast receiver's description: its device id.
    public String deviceId;

    /** Manufacturer, model, Android release and the server-corrected time in seconds, as JSON. */
    public static String getSignedPayload() {
        try {
            return new JSONObject()
                    .put("device", Build.MANUFACTURER + " " + Build.MODEL)
                    .put("android", Build.VERSION.RELEASE)
                    .put("time", System.currentTimeMillis() / 1000 + TimeManager.offsetSeconds)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // The rest of a stream, whole.
    public static byte[] readBytes(FileInputStream stream) throws IOException {
        return stream.readAllBytes();
    }

    public static String getInfo() {
        return getSignedPayload();
    }

    public static String getDeviceInfo() {
        return getSignedPayload();
    }
}
