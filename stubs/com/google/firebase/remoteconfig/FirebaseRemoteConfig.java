// Stand-in for Firebase Remote Config: defaults parsed from an XML resource, values fetched from the loopback stand-in server (GET firebase/remote_config, {"entries":{...}}); a fetch fails cleanly when the server is down.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import unnamed.ConfigLoader;
import unnamed.FirebaseTask;

/**
 * Keeps defaults, fetched values and active values in maps guarded by this object's lock. Fetches
 * and activations run one at a time on a single background thread. Unlike Firebase, whose update
 * listeners are driven by a real-time server connection, listeners here are told only when a fetch
 * brings values that differ from the active ones.
 */
public class FirebaseRemoteConfig {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200;
    public static final String FETCH_URL = "http://127.0.0.1:18765/firebase/remote_config";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final CopyOnWriteArrayList<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long fetchedAtMillis;
    private long minimumFetchIntervalSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(ConfigLoader.getConfig().context);
        }
        return instance;
    }

    /** Reads <defaultsMap><entry><key/><value/></entry>... from the XML resource. */
    public FirebaseTask setDefaultsAsync(int resourceId) {
        FirebaseTask task = new FirebaseTask();
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            task.setException(e);
            return task;
        }
        synchronized (this) {
            defaults.putAll(parsed);
        }
        task.setResult(null);
        return task;
    }

    public FirebaseTask setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            minimumFetchIntervalSeconds = settings.minimumFetchIntervalInSeconds;
        }
        FirebaseTask task = new FirebaseTask();
        task.setResult(null);
        return task;
    }

    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
    }

    /** Fetches (unless the last fetch is newer than the minimum interval) and activates; the result tells whether values changed. */
    public FirebaseTask fetchAndActivate() {
        FirebaseTask task = new FirebaseTask();
        executor.execute(() -> {
            try {
                fetch();
                task.setResult(activateFetched());
            } catch (Exception e) {
                task.setException(new FirebaseRemoteConfigException("Fetch failed", e));
            }
        });
        return task;
    }

    /** Makes the last fetched values the active ones; the result tells whether they changed. */
    public FirebaseTask activate() {
        FirebaseTask task = new FirebaseTask();
        executor.execute(() -> task.setResult(activateFetched()));
        return task;
    }

    private synchronized boolean activateFetched() {
        if (fetched == null || fetched.equals(active)) return false;
        active = new HashMap<>(fetched);
        return true;
    }

    private void fetch() throws Exception {
        synchronized (this) {
            if (fetched != null && System.currentTimeMillis() - fetchedAtMillis < minimumFetchIntervalSeconds * 1000) return;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(FETCH_URL).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            }
            JSONObject entries = new JSONObject(bytes.toString("UTF-8")).getJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, entries.getString(key));
            }
            Set<String> changed = new HashSet<>();
            synchronized (this) {
                for (String key : values.keySet()) {
                    if (!values.get(key).equals(active.get(key))) changed.add(key);
                }
                for (String key : active.keySet()) {
                    if (!values.containsKey(key)) changed.add(key);
                }
                fetched = values;
                fetchedAtMillis = System.currentTimeMillis();
            }
            if (!changed.isEmpty()) {
                // Listeners run on the fetch thread before fetchAndActivate activates the values.
                // onError is never called here, unlike Firebase, which reports real-time update
                // failures there.
                for (ConfigUpdateListener listener : updateListeners) listener.onUpdate(new ConfigUpdate(changed));
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The active value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }

    /** Every key with a default or an active value. */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : defaults.keySet()) all.put(key, new FirebaseRemoteConfigValue(defaults.get(key)));
        for (String key : active.keySet()) all.put(key, new FirebaseRemoteConfigValue(active.get(key)));
        return all;
    }
}
