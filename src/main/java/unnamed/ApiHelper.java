/*
 * Keeps one shared HTTP client for the API, with time limits set once in its static initializer.
 * buildAuthRequest wraps a URL and an X-Auth-Token header into a request and returns an
 * ApiResponse for it. updateDataVersions parses a sync response, writes each data version string
 * into Preferences, and returns the response's sync hash.
 */
package unnamed;

import com.app.bluesun.view.Splash;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiHelper {
    public static final HttpClient client;

    static {
        ClientConfig clientConfig = new ClientConfig();
        // Writes get a longer limit (180) than connect and read (40 each), all converted through
        // TimeUtils.toMillis.
        clientConfig.connectTimeout = TimeUtils.toMillis(40L);
        clientConfig.readTimeout = TimeUtils.toMillis(40L);
        clientConfig.writeTimeout = TimeUtils.toMillis(180L);
        client = new HttpClient(clientConfig);
    }

    public static ApiResponse buildAuthRequest(String url, String token) {
        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(url);
        HeaderBuilder headers = (HeaderBuilder) builder.headers;

        // Validate the header before storing it
        HeaderUtils.checkName("X-Auth-Token");
        HeaderUtils.checkValue(token, "X-Auth-Token");
        HeaderUtils.addHeader(headers, "X-Auth-Token", token);

        HttpRequest request = new HttpRequest(builder);
        ApiCall call = new ApiCall(request, 0);
        return new ApiResponse(call);
    }

    public static String updateDataVersions(String response, Splash activity) throws JSONException {
        Preferences prefs = new Preferences(activity);

        String api = prefs.getString("current_api");

        // Only a stored current_api equal to cf_api sends the raw response through
        // UrlHelper.resolve first; a null or other value skips it.
        if ("cf_api".equals(api)) {
            response = UrlHelper.resolve(response);
        }

        // getString throws JSONException on any missing key, so keys stored before that point stay
        // written.
        JSONObject json = new JSONObject(response);

        prefs.putString(StringDecoder.decode(-26475561883660L), json.getString("M_DATA_VERSION"));
        prefs.putString("H_DATA_VERSION", json.getString("H_DATA_VERSION"));
        prefs.putString("B_DATA_VERSION", json.getString("B_DATA_VERSION"));
        prefs.putString("S_DATA_VERSION", json.getString("S_DATA_VERSION"));
        prefs.putString("T_DATA_VERSION", json.getString("T_DATA_VERSION"));
        prefs.putString("BS_DATA_VERSION", json.getString("BS_DATA_VERSION"));
        prefs.putString(StringDecoder.decode(-48620413261836L), json.getString("SERIES_DATA_VERSION"));

        return json.getString("sync_hash");
    }
}
