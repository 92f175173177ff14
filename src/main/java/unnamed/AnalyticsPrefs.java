package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The analytics service's stored state: the last pending event and when it was stored.
 */
public final class AnalyticsPrefs {
    public final StringPref lastEventUri;
    public final LongPref lastEventTime;

    public AnalyticsPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        lastEventUri = new StringPref(prefs, "deferred_analytics_collection");
        lastEventTime = new LongPref(prefs, "deferred_attribution_cache_timestamp");
    }
}
