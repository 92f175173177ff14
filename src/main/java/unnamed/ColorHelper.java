package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.net.HttpURLConnection;
import java.net.URL;

/** Resource colours and permissions of a context, and the firing of ad tracking URLs. */
public final class ColorHelper {

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static ColorStateList getColorStateList(Context context, int colorResId) {
        return ContextCompat.getColorStateList(context, colorResId);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Fires an ad's impression URL: a GET on a background thread whose answer is not read. */
    public static void trackImpression(String url) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                Log.d("ColorHelper", "impression not sent: " + e);
            }
        }).start();
    }

    public static void format(String url) {
        trackImpression(url);
    }

    public static void setColor(String url) {
        trackImpression(url);
    }

    public static void applyColor(String url) {
        trackImpression(url);
    }
}
