package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;

/**
 * HTTP settings of the player's data source: user agent, request properties, redirects across
 * http/https (enabled or isHttpEnabled) and the bandwidth bounds a caller pins.
 */
public final class BandwidthSettings {
    public final int kind;
    public final ReaderOptions options = new ReaderOptions();
    public String userAgent;
    public boolean enabled;
    public boolean isHttpEnabled;
    public int minHttpBandwidth;
    public int maxHttpBandwidth;
    public int connectTimeoutMs = 8000;
    public int readTimeoutMs = 8000;
    // Same bound as HttpURLConnection's default for redirects it follows itself.
    private static final int MAX_REDIRECTS = 20;

    public BandwidthSettings(int kind) {
        this.kind = kind;
    }

    /**
     * Requests uri and checks the answer; a status outside 2xx throws HttpStatusException, a
     * connection that fails or times out throws HttpException.
     */
    public void open(Uri uri) throws IOException {
        open(uri, 0);
    }

    private void open(Uri uri, int redirects) throws IOException {
        HttpURLConnection connection = null;
        int code;
        String location;
        try {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(connectTimeoutMs);
            connection.setReadTimeout(readTimeoutMs);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            synchronized (options) {
                for (Object entry : options.headers.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
                }
                if (options.cookie != null) {
                    connection.setRequestProperty("Cookie", options.cookie);
                }
            }
            code = connection.getResponseCode();
            location = connection.getHeaderField("Location");
        } catch (SocketTimeoutException e) {
            throw new HttpException(2002, e, "Timeout opening " + uri);
        } catch (IOException e) {
            throw new HttpException(2001, e, "Cannot open " + uri);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // HttpURLConnection follows redirects only within one protocol; the others are followed
        // here when cross-protocol redirects are on.
        if ((enabled || isHttpEnabled) && code >= 300 && code < 400 && location != null
                && redirects < MAX_REDIRECTS) {
            URL target = new URL(new URL(uri.toString()), location);
            String protocol = target.getProtocol();
            if ("http".equals(protocol) || "https".equals(protocol)) {
                open(Uri.parse(target.toString()), redirects + 1);
                return;
            }
        }
        if (code < 200 || code > 299) {
            throw new HttpStatusException(code);
        }
    }
}
