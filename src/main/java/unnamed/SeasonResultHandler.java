/*
 * Handles the outcome of a season data request for a Season screen, with the mode fixed at
 * construction. Mode 0 parses the response string as JSON and copies a number, a title and a
 * subtitle from one nested object onto the screen, then calls its data-loaded hook. If parsing
 * fails, it only clears the loading flag. Other modes treat the value as an error: they clear
 * loading and show the error layout and retry button. They then show a toast when no connected
 * active network is found, or log the error otherwise.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.bluesun.view.Season;

import org.json.JSONObject;

public final class SeasonResultHandler implements ResultCallback {
    public final int mode;
    public final Season season;
    public SeasonResultHandler(Season season, int i) {
        this.mode = i;
        this.season = season;
    }

    // Mode 0 handles the JSON response, any other mode handles the request error.
    @Override
    public final void accept(Object o) {
        int i = this.mode;
        Season season = this.season;
        switch (i) {
            case 0:
                String response = (String) o;
                try {
                    JSONObject jsonObject = new JSONObject(response).getJSONObject(StringDecoder.decode(-46438569875468L));
                    season.numberText = String.valueOf(jsonObject.getInt(StringDecoder.decode(-46460044711948L)));
                    season.title = jsonObject.getString(StringDecoder.decode(-46481519548428L));
                    season.subtitle = jsonObject.getString(StringDecoder.decode(-46498699417612L));
                    season.onDataLoaded();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    season.isLoading = false;
                    return;
                }
            default:
                Throwable error = (Throwable) o;
                // This stays false if the connectivity lookup throws or no active network exists,
                // so both cases are treated as offline and get the toast instead of the log line.
                boolean connected = false;
                season.isLoading = false;
                ((LinearLayout) season.binding.errorLayout).setVisibility(View.VISIBLE);
                ((Button) season.binding.retryButton).setVisibility(View.VISIBLE);
                try {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) season.getSystemService(ConnectivityManager.class)).getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        connected = activeNetworkInfo.isConnected();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (!connected) {
                    Toast.makeText(season, StringDecoder.decode(-46520174254092L), Toast.LENGTH_LONG).show();
                    return;
                }
                Log.d(StringDecoder.decode(-46666203142156L), StringDecoder.decode(-46764987389964L) + error.toString());
                return;
        }
    }
}
