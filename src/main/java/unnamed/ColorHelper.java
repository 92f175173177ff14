package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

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
        ImpressionReporter.report(url);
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
