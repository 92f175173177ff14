package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Keeps the analytics session of the current cast session: creates it, saves it to preferences
 * (so a resumed session can restore it), sends its records, and ends it.
 */
public final class SessionController {
    public static final Logger LOGGER = new Logger("SessionController", null);
    // How often a running session is saved again.
    public static final long SAVE_INTERVAL_MS = 300000L;

    public final SharedPreferences preferences;
    public final AnalyticsLogger analyticsLogger;
    public final SessionBuilder sessionBuilder;
    public final SessionManager2 sessionManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable sessionRunnable = () -> {
        saveSession();
        startTimer();
    };
    public AnalyticsSession analyticsSession;
    // Done when the analytics session ends; until then retry() saves it again and restarts the timer
    public SettableResult pendingTask = new SettableResult();
    public CastSession currentSession;

    public SessionController(SharedPreferences preferences, AnalyticsLogger analyticsLogger, SessionBuilder sessionBuilder,
            SessionManager2 sessionManager) {
        this.preferences = preferences;
        this.analyticsLogger = analyticsLogger;
        this.sessionBuilder = sessionBuilder;
        this.sessionManager = sessionManager;
    }

    // The analytics session exists and belongs to the receiver session sessionId.
    public boolean isSessionValid(String sessionId) {
        return analyticsSession != null && sessionId != null && TextUtils.equals(sessionId, analyticsSession.sessionId);
    }

    public void createAnalyticsSession() {
        AnalyticsSession session = new AnalyticsSession(analyticsLogger);
        pendingTask = new SettableResult();
        AnalyticsSession.processStartTimeMillis += 1L;
        session.active = currentSession != null && currentSession.delegate.isOutputSwitcherEnabled();
        if (CastRuntime.instance != null) {
            session.appVersion = CastRuntime.instance.options.receiverApplicationId;
        }
        analyticsSession = session;
    }

    public void updateSessionInfo() {
        if (analyticsSession == null) {
            createAnalyticsSession();
        }
        analyticsSession.active = currentSession != null && currentSession.delegate.isOutputSwitcherEnabled();
    }

    // Writes the session under the keys a resumed session restores it from.
    public void saveSession() {
        AnalyticsSession session = analyticsSession;
        if (preferences == null || session == null) {
            return;
        }
        preferences.edit()
                .putBoolean("is_output_switcher_enabled", session.active)
                .putString("application_id", session.appVersion)
                .putString("receiver_metrics_id", session.deviceId)
                .putLong("analytics_session_id", session.sessionStartTimeMillis)
                .putInt("event_sequence_number", session.sessionIndex)
                .putString("receiver_session_id", session.sessionId)
                .putInt("device_capabilities", session.statusCode)
                .putString("device_model_name", session.model)
                .putString("manufacturer", session.manufacturer)
                .putString("product_name", session.platform)
                .putString("build_type", session.userId)
                .putString("cast_build_version", session.carrier)
                .putString("system_build_number", session.locale)
                .putInt("device_category", session.errorCount)
                .putInt("analytics_session_start_type", session.sequence)
                .apply();
    }

    public void startTimer() {
        handler.removeCallbacks(sessionRunnable);
        handler.postDelayed(sessionRunnable, SAVE_INTERVAL_MS);
    }

    // Sends the end record with its reason and forgets the session.
    public void onEnded(int reason) {
        handler.removeCallbacks(sessionRunnable);
        pendingTask.setResult(null);
        if (analyticsSession == null) {
            return;
        }
        sessionManager.send(sessionBuilder.buildWithReason(analyticsSession, reason), 228);
        analyticsSession = null;
        if (preferences != null) {
            preferences.edit().remove("receiver_session_id").apply();
        }
    }

    public void retry() {
        handler.post(sessionRunnable);
    }
}
