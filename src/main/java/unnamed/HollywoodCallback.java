/*
 * Routes stored and fetched responses to the Hollywood or the South fragment, depending on which
 * constructor was used and on kind. onDataReceived treats a null or empty string as nothing stored
 * and starts a fetch instead. accept handles fetched strings and errors and reads only the
 * Hollywood fragment field.
 */
package unnamed;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Hollywood page's callbacks. Stored responses: kind 0 the link list, 4 the grid (none
 * stored: it is fetched). Fetched: 1 the link list, 2 the grid, 5 one movie's links; 3 an error.
 * The South page uses the stored kinds 0 and 4 the same way.
 */
public final class HollywoodCallback implements ResultCallback, ErrorCallback2 {
    /**
     * The chosen constructor sets exactly one of fragment and south; the other stays null.
     */
    public final MovieListFragment fragment;
    public final MovieListFragment2 south;
    public final int kind;

    public HollywoodCallback(MovieListFragment fragment, int kind) {
        this.fragment = fragment;
        this.south = null;
        this.kind = kind;
    }

    public HollywoodCallback(MovieListFragment2 south, int kind) {
        this.fragment = null;
        this.south = south;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(String data) {
        // An empty string counts as nothing stored, the same as null, so both lead to a network
        // fetch.
        boolean stored = data != null && !data.isEmpty();
        if (south != null) {
            if (kind == 0) {
                if (stored) {
                    south.showLinks(data);
                } else {
                    south.fetchLinks();
                }
            } else if (stored) {
                south.showGrid(data);
            } else {
                south.loadMoviesFromNetwork();
            }
        } else if (kind == 0) {
            if (stored) {
                fragment.parseMovieList(data);
            } else {
                fragment.fetchMovies();
            }
        } else if (stored) {
            fragment.populateMovieGrid(data);
        } else {
            fragment.fetchHollywoodList();
        }
    }

    @Override
    public final void accept(Object value) {
        // Kind 2 and any other unlisted kind fall through to default and are treated as the grid
        // response.
        switch (kind) {
            case 1:
                fragment.parseMovieList((String) value);
                return;
            case 3:
                MovieListFragment.showNetworkError(fragment, (Throwable) value);
                return;
            case 5:
                try {
                    // The response must contain a "records" object. If it is missing or the text
                    // is not JSON, a JSONException is thrown and goes to the network error path.
                    JSONObject records = new JSONObject((String) value).getJSONObject("records");
                    // fetch and link are reset to "0" before the details open. A missing "url" or
                    // "down" becomes an empty string through optString.
                    fragment.fetch = "0";
                    fragment.link = "0";
                    fragment.movieUrl = records.optString("url");
                    fragment.down = records.optString("down");
                    // The loading layout is hidden before openDetails runs, so the spinner does
                    // not stay over the details.
                    fragment.views.loadingLayout.setVisibility(View.GONE);
                    fragment.openDetails();
                } catch (JSONException e) {
                    e.printStackTrace();
                    MovieListFragment.showNetworkError(fragment, e);
                }
                return;
            default:
                fragment.populateMovieGrid((String) value);
        }
    }
}
