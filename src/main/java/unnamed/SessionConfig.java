/*
 * Holds five optional sessions settings, each null when unset, and turns them into JSON and back
 * through the Companion serializer. toJson leaves null fields out and fromJson reads only the keys
 * present, so unset settings stay null after a round trip.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// The sessions settings the app keeps (each may be unset, null); the value an ImpressionPinger of kind 1 hands on.
public final class SessionConfig {
    /**
     * The one serializer instance; serializer() hands back this same object.
     */
    public static final Companion Companion = new Companion();

    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;

    public SessionConfig(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds,
                         Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    public static final class Companion implements JsonFormat.Serializer {
        public JsonFormat.Serializer serializer() {
            return this;
        }

        // Unset settings are left out.
        @Override
        public JSONObject toJson(Object value) throws JSONException {
            // The value must be a SessionConfig; any other type throws ClassCastException here.
            SessionConfig config = (SessionConfig) value;
            // Each putOpt returns the same JSONObject, so the chain builds one object; a config
            // with only sessionsEnabled true gives {"sessionsEnabled":true}.
            return new JSONObject()
                    .putOpt("sessionsEnabled", config.sessionsEnabled)
                    .putOpt("sessionSamplingRate", config.sessionSamplingRate)
                    .putOpt("sessionTimeoutSeconds", config.sessionTimeoutSeconds)
                    .putOpt("cacheDurationSeconds", config.cacheDurationSeconds)
                    .putOpt("cacheUpdatedTimeSeconds", config.cacheUpdatedTimeSeconds);
        }

        @Override
        public Object fromJson(JSONObject json) throws JSONException {
            // A missing key gives null: {"sessionTimeoutSeconds":30} yields 30 for that setting
            // and null for the other four, while a present key whose value can't be read as the
            // asked type throws JSONException.
            return new SessionConfig(
                    json.has("sessionsEnabled") ? json.getBoolean("sessionsEnabled") : null,
                    json.has("sessionSamplingRate") ? json.getDouble("sessionSamplingRate") : null,
                    json.has("sessionTimeoutSeconds") ? json.getInt("sessionTimeoutSeconds") : null,
                    json.has("cacheDurationSeconds") ? json.getInt("cacheDurationSeconds") : null,
                    json.has("cacheUpdatedTimeSeconds") ? json.getLong("cacheUpdatedTimeSeconds") : null);
        }
    }
}
