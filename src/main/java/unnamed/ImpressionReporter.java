package unnamed;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reports an ad impression: a GET of the tracking URL, off the calling thread. A failure is only
 * logged.
 */
public final class ImpressionReporter {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ImpressionReporter");
        thread.setDaemon(true);
        return thread;
    });

    public static void report(String url) {
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try {
                    connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.w("ImpressionReporter", "Impression not reported: " + url, e);
            }
        });
    }
}
