package com.app.bluesun.utils;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.app.bluesun.R;
import com.app.bluesun.view.ActionBarActivity;
import com.app.bluesun.view.Splash;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.parse.ParseConfig;
import com.parse.ParseException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import unnamed.Back4AppListener;
import unnamed.ConfigSource;
import unnamed.ConfigUpdateHandler;
import unnamed.DispatchTask;
import unnamed.FetchCompleteListener;
import unnamed.FetchResult;
import unnamed.StateListener;

/**
 * Singleton repository that loads remote configuration from Firebase, falling back
 * to Back4App and then to a static JSON file.
 */
@Keep
public class SourceConfigRepository {

    /**
     * volatile lets the unlocked read in getInstance see a fully constructed object.
     */
    private static volatile SourceConfigRepository instance;
    private static final String TAG = "ConfigRepository";


    /**
     * Runs once per process, so the defaults, fetch interval and real-time listener are set a
     * single time. Both settings calls are asynchronous and are not awaited.
     */
    private SourceConfigRepository() {
        firebaseRemoteConfig.setDefaultsAsync(R.xml.config);
        final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(ActionBarActivity.FETCH_INTERVAL)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        listenForRealTimeUpdates();
    }

    private JSONObject staticJsonCache = null;

    /**
     * Static entry points that let other objects reach this instance's private state and handlers.
     */
    public static void resetToFirebase(SourceConfigRepository repository) {
        repository.activeSource = ConfigSource.FIREBASE;
    }

    public static FirebaseRemoteConfig getRemoteConfig(SourceConfigRepository repository) {
        return repository.firebaseRemoteConfig;
    }

    public static void onFirebaseFetchComplete(SourceConfigRepository repository, StateListener listener, FetchResult result) {
        repository.handleFetchResult(listener, result);
    }

    public static void onStaticJsonTask(SourceConfigRepository repository, StateListener listener) {
        repository.loadStaticJson(listener);
    }

    public static void onBack4AppComplete(SourceConfigRepository repository, StateListener listener, ParseConfig config, ParseException e) {
        repository.handleBack4AppResult(listener, config, e);
    }

    /**
     * Indicates which source the configuration is currently read from.
     */
    private ConfigSource activeSource = ConfigSource.FIREBASE;
    private final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * One thread runs the Firebase completion and the static JSON task in turn, off the main
     * thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private void fetchFromBack4App(StateListener listener) {
        final Back4AppListener back4AppListener = new Back4AppListener(this, listener);
        ParseConfig.getInBackground(back4AppListener);
    }

    private void fetchFromStaticJson(StateListener listener) {
        executor.execute(new DispatchTask(21, this, listener));
    }

    /**
     * Gets the thread-safe singleton instance using Double-Checked Locking.
     *
     * @return SourceConfigRepository instance.
     */
    public static SourceConfigRepository getInstance() {
        if (instance == null)
            synchronized (SourceConfigRepository.class) {
                // The second check under the lock means two threads racing past the first check
                // build only one instance.
                if (instance == null)
                    instance = new SourceConfigRepository();
            }
        return instance;
    }

    // --- Internal Fetch Pipeline Handlers ---
    // If Firebase failed, move to Back4App
    private void handleFetchResult(StateListener listener, FetchResult result) {
        if (result.isSuccessful()) {
            Log.d(TAG, "Loaded from Firebase");
            // A Firebase success switches back to FIREBASE even after setJsonConfig selected
            // LOCAL_CACHE.
            activeSource = ConfigSource.FIREBASE;
            listener.onStarted();
        } else {
            Log.w(TAG, "Firebase failed. Trying Back4App...");
            fetchFromBack4App(listener);
        }
    }


    private void handleBack4AppResult(StateListener listener, @Nullable ParseConfig config, @Nullable ParseException e) {
        // Success is judged only by e being null. The getters read ParseConfig.getCurrentConfig()
        // rather than config.
        if (e == null) {
            Log.d(TAG, "Loaded from Back4App");
            activeSource = ConfigSource.BACK4APP;
            listener.onStarted();
        } else {
            Log.w(TAG, "Back4App failed. Trying Static JSON...", e);
            fetchFromStaticJson(listener);
        }
    }

    // Fetches the static JSON configuration over HTTP
    private void loadStaticJson(StateListener listener) {
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {
            // The name is appended without a separator, so the prefix has to supply it.
            URL url = new URL(Splash.STATIC_JSON_URL + "config");
            conn = (HttpURLConnection) url.openConnection();
            // Allows up to 5 s to connect and up to 5 s for each blocking read.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // Non-200 responses are thrown into the same catch as network and parse failures, so
            // every failure here ends in onFinished.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder result = new StringBuilder();
                String line;
                // readLine drops line breaks. This is harmless for JSON, where they can only
                // appear as whitespace between tokens.
                while ((line = reader.readLine()) != null)
                    result.append(line);
                // Save it to our local cache variable and set the active source
                staticJsonCache = new JSONObject(result.toString());
                activeSource = ConfigSource.STATIC_JSON;
                Log.d(TAG, "Loaded from Static JSON");
                listener.onStarted();
            } else
                throw new Exception("HTTP Error: " + conn.getResponseCode());
        } catch (Exception e) {
            Log.e(TAG, "Static JSON failed. Falling back to local XML.", e);
            // Let the caller fall back to the local XML defaults
            listener.onFinished();
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            if (conn != null)
                conn.disconnect();
        }
    }

    // --- Real-Time Updates (Firebase Only) ---
    private void listenForRealTimeUpdates() {
        firebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateHandler(this));
    }

    // --- Core Methods ---

    /**
     * Orchestrates the remote configuration fetch and fallback sequence.
     *
     * @param listener Callback notified when a source has loaded or all remote sources have failed.
     */
    public void fetchConfigs(StateListener listener) {
        // Fallback order is Firebase, then Back4App, then the static JSON. The first source that
        // loads calls listener.onStarted, and onFinished comes only from the static JSON step
        // failing. The Firebase completion runs on the executor thread.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(executor, new FetchCompleteListener(0,this,listener));
    }

    /**
     * Bundles all current configs (from Firebase, Back4App, or Static JSON) into a single JSONObject.
     *
     * @return A JSON string representing the active configuration keys.
     */
    public String getAllConfigsAsJson() {
        final JSONObject jsonObject = new JSONObject();
        try {
            if (activeSource == ConfigSource.FIREBASE)
                for (final Map.Entry<String, FirebaseRemoteConfigValue> entry : firebaseRemoteConfig.getAll().entrySet())
                    jsonObject.put(entry.getKey(), entry.getValue().asString());
            else if (activeSource == ConfigSource.BACK4APP) {
                // The Firebase key set, XML defaults included, lists the keys. Back4App values
                // override, and missing ones fall back to Firebase's value. Keys present only in
                // Back4App are left out.
                for (final Map.Entry<String, FirebaseRemoteConfigValue> entry : firebaseRemoteConfig.getAll().entrySet()) {
                    final String valueStr = ParseConfig.getCurrentConfig().getString(entry.getKey(), entry.getValue().asString());
                    jsonObject.put(entry.getKey(), valueStr);
                }
            } else if (activeSource == ConfigSource.STATIC_JSON || activeSource == ConfigSource.LOCAL_CACHE) {
                // With no cache this falls through and returns "{}". An exception part way returns
                // the keys added so far.
                if (staticJsonCache != null)
                    return staticJsonCache.toString();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error bundling JSON from configs", e);
        }
        return jsonObject.toString();
    }

    /**
     * Retrieves a boolean configuration flag dynamically based on the active remote source.
     *
     * @param key The configuration name key.
     * @return Boolean value appropriate to active configuration resource.
     */
    public boolean getBoolean(String key) {
        if (activeSource == ConfigSource.FIREBASE)
            return firebaseRemoteConfig.getBoolean(key);
        if (activeSource == ConfigSource.BACK4APP)
            return ParseConfig.getCurrentConfig().getBoolean(key, false);
        // Missing keys read as false. optBoolean also accepts the strings "true" and "false".
        if (activeSource == ConfigSource.STATIC_JSON || activeSource == ConfigSource.LOCAL_CACHE) {
            if (staticJsonCache != null)
                return staticJsonCache.optBoolean(key, false);
        }
        return false;
    }

    /**
     * Retrieves a string configuration payload dynamically based on the active remote source.
     *
     * @param key The configuration name key.
     * @return String configuration value payload.
     */
    public String getString(String key) {
        if (activeSource == ConfigSource.FIREBASE)
            return firebaseRemoteConfig.getString(key);
        if (activeSource == ConfigSource.BACK4APP)
            return ParseConfig.getCurrentConfig().getString(key, "");
        // Here and for Back4App, a missing key reads as "".
        if (activeSource == ConfigSource.STATIC_JSON || activeSource == ConfigSource.LOCAL_CACHE) {
            if (staticJsonCache != null)
                return staticJsonCache.optString(key, "");
        }
        return "";
    }

    /**
     * Loads the configuration from a locally cached JSON string and makes it the active source.
     *
     * @param jsonString The cached JSON configuration.
     */
    public void setJsonConfig(String jsonString) {
        // Invalid JSON is logged and leaves the previous cache and source untouched.
        try {
            staticJsonCache = new JSONObject(jsonString);
            activeSource = ConfigSource.LOCAL_CACHE;
            Log.d(TAG,"ConfigRepository loaded successfully from Hardware Keystore/Local Cache");
        } catch (Exception e) {
            Log.e(TAG,"Failed to parse local cache JSON",e);
        }
    }

}
