package unnamed;

import android.util.Log;

import java.util.EnumSet;

// Where the analytics of a cast session are logged; also counts which cast features the app used.
public final class AnalyticsLogger {
    public static final EnumSet<AnalyticsEvent> usedFeatures = EnumSet.noneOf(AnalyticsEvent.class);

    public static synchronized void logEvent(AnalyticsEvent event) {
        if (usedFeatures.add(event)) {
            Log.d("AnalyticsLogger", "feature used: " + event);
        }
    }

    public static void log(AnalyticsEvent event) {
        logEvent(event);
    }
}
