/*
 * Bundles the analytics worker thread, stored state and flags; building one starts the worker
 * thread at once. The static checks throw IllegalStateException when a component is null, for
 * callers to run before using it.
 */
package unnamed;

import android.content.Context;

/**
 * The analytics service: its worker thread, stored state and settings.
 */
public final class AnalyticsService {
    public final AnalyticsWorker worker;
    public final AnalyticsPrefs prefs;
    public final AnalyticsFlags config;
    /**
     * Starts false and nothing here sets it, so isStoreDisabled reports only what outside code
     * assigns.
     */
    public boolean storeDisabled;

    public AnalyticsService(Context context, AnalyticsFlags config) {
        this.worker = new AnalyticsWorker();
        this.prefs = new AnalyticsPrefs(context);
        this.config = config;
    }

    public static void checkActive(AnalyticsWorker worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(AnalyticsPrefs prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isStoreDisabled() {
        return storeDisabled;
    }
}
