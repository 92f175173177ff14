// Stand-in for Parse's ParseConfig (Back4App): config params fetched from the loopback stand-in server (GET parse/config, {"params":{...}}); the fetch fails cleanly when the server is down.
package com.parse;

import android.os.Handler;
import android.os.Looper;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ParseConfig {
    public static final String FETCH_URL = "http://127.0.0.1:18765/parse/config";
    private static ParseConfig current = new ParseConfig(new JSONObject());

    final JSONObject params;

    ParseConfig(JSONObject params) {
        this.params = params;
    }

    /** The last config fetched in this process, or an empty one. */
    public static synchronized ParseConfig getCurrentConfig() {
        return current;
    }

    /** Fetches on a background thread; the callback runs on the main thread. */
    public static void getInBackground(ConfigCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ParseConfig config = null;
            ParseException error = null;
            try {
                config = fetch();
                synchronized (ParseConfig.class) {
                    current = config;
                }
            } catch (Exception e) {
                error = new ParseException(ParseException.CONNECTION_FAILED, "Config fetch failed: " + e, e);
            }
            ParseConfig result = config;
            ParseException failure = error;
            main.post(() -> callback.done(result, failure));
        }).start();
    }

    private static ParseConfig fetch() throws Exception {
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
            return new ParseConfig(new JSONObject(bytes.toString("UTF-8")).getJSONObject("params"));
        } finally {
            connection.disconnect();
        }
    }

    /** A config fetch waits for the one before it. */
    public static Task awaitTask(Task toAwait, Task task) {
        return TaskQueue.awaitTask(toAwait, task);
    }

    public String getString(String key, String defaultValue) {
        Object value = params.opt(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = params.opt(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
