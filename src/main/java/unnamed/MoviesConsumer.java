/*
 * Routes asynchronous results into a Movies screen, with the type code fixed at construction
 * choosing the behaviour. onDataReceived handles string results: type 2 loads from a URL, and
 * every other type loads the string directly. A null or empty string shows the error view for type
 * 2 and the empty view otherwise. accept serves the other callbacks: types 0 and 5 forward a
 * string, 1 reports a Throwable, 3 parses a JSON object into the screen's fields, and any other
 * type shows the loading and empty views.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.bluesun.view.Movies;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class MoviesConsumer implements ResultCallback, ErrorCallback2 {
    public final int type;
    public final Movies movies;

    public MoviesConsumer(Movies movies, int i) {
        this.type = i;
        this.movies = movies;
    }

    @Override
    public void onDataReceived(String str) {
        Movies movies = this.movies;
        switch (this.type) {
            case 2:
                ArrayList arrayList = Movies.movieList;
                // Null and empty strings both count as no result.
                if (str != null && !str.isEmpty()) {
                    Log.d(StringDecoder.decode(-40687608666124L), StringDecoder.decode(-40704788535308L).concat(str));
                    movies.loading = true;
                    movies.loadMoviesFromUrl(str);
                    return;
                }
                // For type 2 a missing result shows the error view, not the empty view used by the
                // other types.
                movies.showError();
                return;
            default:
                if (str != null && !str.isEmpty()) {
                    movies.loading = true;
                    movies.loadMovies(str);
                    return;
                }
                movies.showEmpty();
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        Movies movies = this.movies;
        switch (this.type) {
            case 0:
                // Each cast assumes the value's class matches the type code; a mismatch throws
                // ClassCastException.
                movies.loadMoviesFromUrl((String) obj);
                return;
            case 1:
                Movies.onLoadError(movies, (Throwable) obj);
                return;
            case 3:
                String str = (String) obj;
                ArrayList arrayList = Movies.movieList;
                try {
                    // If parsing fails, nothing is assigned and the error is shown.
                    JSONObject jSONObject = new JSONObject(str).getJSONObject(StringDecoder.decode(-39098470766604L));
                    movies.title = jSONObject.optString(StringDecoder.decode(-39132830504972L), StringDecoder.decode(-39141420439564L));
                    movies.posterUrl = jSONObject.optString(StringDecoder.decode(-39150010374156L), StringDecoder.decode(-39158600308748L));
                    // rating and releaseDate use optString without a fallback, so a missing key
                    // gives an empty string, while title and posterUrl have their own fallbacks.
                    movies.rating = jSONObject.optString(StringDecoder.decode(-39167190243340L));
                    movies.releaseDate = jSONObject.optString(StringDecoder.decode(-39184370112524L));
                    // These views change only after every field has been read without a
                    // JSONException.
                    movies.holder.loadingView.setVisibility(View.GONE);
                    movies.showContent();
                } catch (JSONException e) {
                    e.printStackTrace();
                    movies.showError();
                }
                return;
            case 5:
                movies.loadMovies((String) obj);
                return;
            default:
                Throwable th = (Throwable) obj;
                // Both branches show the loading and empty views. Being
                // offline only adds a long toast.
                if (!movies.isInternetOn()) {
                    Toast.makeText(movies, StringDecoder.decode(-40541579778060L), Toast.LENGTH_LONG).show();
                    movies.holder.loadingView.setVisibility(View.VISIBLE);
                    movies.holder.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                movies.holder.loadingView.setVisibility(View.VISIBLE);
                movies.holder.emptyView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
