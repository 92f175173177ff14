/*
 * Runs a blocking request over HttpURLConnection: it sets the timeouts, method and headers, writes
 * an optional body, rejects a non-2xx status and returns the body decoded as UTF-8. get only
 * builds a request object with the URL set and sends nothing itself.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sends requests over HttpURLConnection with the config's timeouts. */
public class HttpClient {
    public final ClientConfig config;

    public HttpClient() {
        this(new ClientConfig());
    }

    public HttpClient(ClientConfig config) {
        this.config = config;
    }

    /** A GET of url whose result is the response body. */
    public static ApiResponse get(String url) {
        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(url);
        return new ApiResponse(new ApiCall(new HttpRequest(builder), 0));
    }

    /** Sends the request on the calling thread; a status outside 2xx is an IOException. */
    public String execute(RequestAdapter request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.readTimeout);
            connection.setRequestMethod(request.method);
            // headers is a flat name, value, name, value list. The check i + 1 < size stops before
            // a trailing name with no value, so an odd-length list loses its last entry.
            for (int i = 0; i + 1 < request.headers.size(); i += 2) {
                connection.addRequestProperty(request.headers.get(i), request.headers.get(i + 1));
            }
            if (request.body != null) {
                byte[] body = request.body.bytes();
                connection.setDoOutput(true);
                // setRequestProperty replaces any Content-Type the header loop added, so the
                // body's own content type wins.
                connection.setRequestProperty("Content-Type", request.body.contentType());
                // Fixed-length mode sends Content-Length up front instead of buffering the output,
                // which is why the body bytes are read first.
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            // For example, 204 passes, while 304 or 404 throws with the status line and the URL.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage() + " for " + request.url);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            // Runs in finally, so the connection is dropped on success, on the status exception
            // and on any I/O failure.
            connection.disconnect();
        }
    }
}
