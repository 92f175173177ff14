/*
 * Routes network results to the host fragment, with the type code chosen at construction deciding
 * what each callback does. onDataReceived treats type 0 as a movie list to parse and any other
 * type as movies to show, and falls back to the host's empty-result handlers on null or empty
 * data. accept dispatches raw results: type 3 parses a details response, type 4 reports an error,
 * type 1 parses a list and other types show one.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataResponseHandler implements ErrorCallback2, ResultCallback {
    public final int type;

    public final BollywoodFragment host;

    public DataResponseHandler(final BollywoodFragment host, final int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onDataReceived(final String data) {
        switch (type) {
            case 0:
                // dataRequested is set only when non-empty data arrives, so a null or empty string
                // leaves it unchanged.
                if (data != null && !data.isEmpty()) {
                    host.dataRequested = true;
                    host.parseMovies(data);
                    return;
                }
                host.onNoMoviesToParse();
                break;
            default:
                if (data != null && !data.isEmpty()) {
                    Log.d("TAG", "sendDataRequest: ".concat(data));
                    host.dataRequested = true;
                    host.showMovies(data);
                    return;
                }
                host.onNoMoviesToShow();
                break;
        }
    }

    @Override
    public final void accept(final Object data) {
        switch (type) {
            case 3:
                final String jsonString = (String) data;
                final BollywoodFragment bollyFragment = this.host;
                try {
                    // If "records" is missing, getJSONObject throws before any field is assigned.
                    // The fragment stays unchanged and the retry button is shown.
                    final JSONObject json = new JSONObject(jsonString);
                    final JSONObject records = json.getJSONObject("records");
                    // fetch and link are reset to "0" before url and down are read, and optString
                    // gives an empty string for a missing key instead of throwing.
                    bollyFragment.fetch = "0";
                    bollyFragment.link = "0";
                    bollyFragment.url = records.optString("url");
                    bollyFragment.down = records.optString("down");
                    final LinearLayout layout = (LinearLayout) bollyFragment.views.loadingLayout;
                    // The loading area shown for this request is hidden before details open.
                    layout.setVisibility(View.GONE);
                    bollyFragment.openMovieDetails();
                } catch (JSONException exception) {
                    // Any JSON failure, including a string that is not valid JSON, goes to the
                    // host's network error display.
                    exception.printStackTrace();
                    BollywoodFragment.showNetworkError(bollyFragment, exception);
                }

                break;
            case 4:
                final Throwable error = (Throwable) data;
                BollywoodFragment.showNetworkError(this.host, error);
                break;
            // Unlike onDataReceived, these branches pass the data on without a null or empty check
            // and without setting dataRequested.
            case 1:
                this.host.parseMovies((String) data);
                break;
            default:
                this.host.showMovies((String) data);
                break;
        }
    }
}
