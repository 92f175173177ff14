/*
 * Drives the South movie grid. onViewCreated wires the listeners and picks between a network fetch
 * and ApiClient's stored "s" body. showGrid parses the grid JSON into movieList and, when the
 * "git" setting is "true", goes on to load the link list that showLinks fills. With "false",
 * requests are authenticated with an encrypted device payload and no link list is loaded. The
 * chosen-movie fields feed both openSelectedMovie (a match in links) and fetchMovieDetailsRemote
 * (a per-movie request), and both end in openDetails. Each fetch shows the loading panel; success
 * hides it, and showError swaps it for the retry button.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.bluesun.R;
import com.app.bluesun.adapter.AdapterMovie;
import com.app.bluesun.view.MovieDetails;
import com.google.firebase.Functions;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The South page of MoviesTabs: as the Hollywood page, with the grid at api + "s" and the links at
 * api + "ls" (same JSON shapes), each stored in ApiClient under "s" and "ls" and read back while
 * S_DATA_VERSION is unchanged. With "git" "false" the grid and each movie's links come from the
 * authenticated api + "movie/" + id instead. Its search box has five language presets.
 */
public final class MovieListFragment2 extends ChannelDetailPanel {
    /**
     * Set to the same value as the inherited appContext; used for preferences, ApiClient, the
     * adapter and the details intent.
     */
    public final Context context;
    /**
     * Used as a URL prefix: requests append "s", "ls" or "movie/" + id, and it is also passed to
     * MovieDetails as an extra.
     */
    public final String apiKey;
    public Preferences prefs;
    /**
     * Created in onViewCreated; it stores the raw "s" and "ls" bodies under those keys.
     */
    public ApiClient api;
    public AdapterMovie adapter;
    // the grid entries; links holds the link list
    public ArrayList<Movie> movieList = new ArrayList<>();
    /**
     * Replaced, not cleared, by showLinks; openSelectedMovie scans it for the chosen id.
     */
    public ArrayList<MovieItem> links = new ArrayList<>();
    // the chosen movie, set by ItemClickDispatcher
    public String title, movieId, cover, year, quality, genre;

    /**
     * prefs and api stay null until onViewCreated, so no load method may run before it.
     */
    public MovieListFragment2(Context context, String apiKey) {
        this.context = context;
        this.appContext = context;
        this.apiKey = apiKey;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent; parent only supplies layout params, and the caller adds the
        // returned root.
        View root = inflater.inflate(R.layout.fragment_south, parent, false);
        // search_dual, search_eng and search_hin fill the three image slots of HollywoodViews.
        views = new HollywoodViews((LinearLayout) root, (GridView) root.findViewById(R.id.gridView), (LinearLayout) root.findViewById(R.id.loading),
                (LottieAnimationView) root.findViewById(R.id.lottie), (Button) root.findViewById(R.id.retry), (EditText) root.findViewById(R.id.search),
                (ImageView) root.findViewById(R.id.search_dual), (ImageView) root.findViewById(R.id.search_eng), (ImageView) root.findViewById(R.id.search_hin));
        return root;
    }

    @Override
    public void onViewCreated() {
        // prefs and api must exist before either load path below reads the "git" setting or stores
        // a body.
        prefs = new Preferences(context);
        api = new ApiClient(context, 14);
        views.lottie.setAnimation(R.raw.pigeon);
        views.search.addTextChangedListener(new SearchHintWatcher(5, this));
        views.gridView.setOnItemClickListener(new ItemClickDispatcher(5, this));
        // Retry gets kind 0 and the search box kind 1; the five presets below take kinds 2 to 6.
        views.retry.setOnClickListener(new LanguageButtonListener(this, 0));
        views.search.setOnClickListener(new LanguageButtonListener(this, 1));
        // Preset i gets kind i + 2, so Hindi is 2 and Kannada is 6.
        int[] presets = {R.id.lang_hindi, R.id.lang_tamil, R.id.lang_telugu, R.id.lang_malayalam, R.id.lang_kannada};
        for (int i = 0; i < presets.length; i++) {
            views.root.findViewById(presets[i]).setOnClickListener(new LanguageButtonListener(this, i + 2));
        }
        // When isUpToDate is true the grid is fetched over the network; otherwise ApiClient is
        // asked for the stored "s" body, which goes to HollywoodCallback kind 4.
        if (CacheVersionChecker.isUpToDate(context, "S_DATA_VERSION", "S_FRAG_CACHE_VERSION")) {
            loadMoviesFromNetwork();
            return;
        }
        api.get("s", new HollywoodCallback(this, 4));
    }

    @Override
    public void onResume() {
        active = true;
    }

    @Override
    public void onPause() {
        active = false;
    }

    /**
     * The device info is encrypted and packed, then Base64-encoded with NO_WRAP so the payload has
     * no line breaks.
     */
    private String devicePayload() {
        return Base64.encodeToString(Functions.encryptAndPack(DeviceInfo.getDeviceInfo()), Base64.NO_WRAP);
    }

    @Override
    public void loadMoviesFromNetwork() {
        // Hides retry and shows loading before either request; showError swaps them back.
        views.retry.setVisibility(View.GONE);
        views.loadingLayout.setVisibility(View.VISIBLE);
        // equals is called on the setting, so getSetting must not return null. "false" takes the
        // authenticated request; any other value takes the plain GET.
        if (prefs.getSetting("git").equals("false")) {
            ApiHelper.buildAuthRequest(apiKey + "s", devicePayload())
                    .cache()
                    .subscribeOn(SchedulerMapper.io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(json -> showGrid((String) json), this::showError);
        } else {
            HttpClient.get(apiKey + "s")
                    .subscribeOn(SchedulerMapper.io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(json -> showGrid((String) json), this::showError);
        }
    }

    /**
     * Every request or parse failure in this class ends here; th is not read.
     */
    public void showError(Object th) {
        views.loadingLayout.setVisibility(View.GONE);
        views.retry.setVisibility(View.VISIBLE);
    }

    public void showGrid(String json) {
        // The body is stored before it is parsed.
        api.put("s", json);
        // A fresh list, so the adapter built below holds only this load's entries.
        movieList = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(json).getJSONArray(StringDecoder.decode(-7148209051660L));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Reads six strings per entry in Movie's constructor order: id, title,
                // originalTitle, description, genre, poster. A missing key throws and ends the
                // loop, keeping the entries read so far.
                movieList.add(new Movie(o.getString(StringDecoder.decode(-7405907089420L)), o.getString(StringDecoder.decode(-7182568790028L)),
                        o.getString(StringDecoder.decode(-7204043626508L)), o.getString(StringDecoder.decode(-7212633561100L)),
                        o.getString(StringDecoder.decode(-7195453691916L)), o.getString(StringDecoder.decode(-7251288266764L))));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After showError the method goes on, so the grid is still built from whatever was
            // parsed.
            showError(e);
        }
        // the last JSON entry first, as on the other pages
        Collections.reverse(movieList);
        adapter = new AdapterMovie(context, movieList, false);
        views.gridView.setAdapter(adapter);
        // Only "true" loads links. If isUpToDate is true they are fetched; otherwise the stored
        // "ls" body goes to HollywoodCallback kind 0.
        if (prefs.getSetting("git").equals("true")) {
            if (CacheVersionChecker.isUpToDate(context, "S_DATA_VERSION", "S_FRAG_LINK_CACHE_VERSION")) {
                fetchLinks();
                return;
            }
            api.get("ls", new HollywoodCallback(this, 0));
        } else {
            // No link list in this mode, so loading ends once the grid is shown.
            views.loadingLayout.setVisibility(View.GONE);
            loading = false;
        }
    }

    public void fetchLinks() {
        // Takes the same plain-GET path as the grid and ends in showLinks or showError.
        HttpClient.get(apiKey + "ls")
                .subscribeOn(SchedulerMapper.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> showLinks((String) body), this::showError);
    }

    public void showLinks(String json) {
        // Stored before parsing, as the grid body is.
        api.put("ls", json);
        links = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(json).getJSONArray(StringDecoder.decode(-7414497024012L));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Reads five strings per entry in MovieItem's constructor order: slug (also its
                // id, matched by openSelectedMovie), fetch, link, url, down.
                links.add(new MovieItem(o.getString(StringDecoder.decode(-7448856762380L)), o.getString(StringDecoder.decode(-7461741664268L)),
                        o.getString(StringDecoder.decode(-7470331598860L)), o.getString(StringDecoder.decode(-7478921533452L)),
                        o.getString(StringDecoder.decode(-7487511468044L))));
            }
        } catch (Exception e) {
            // Unlike showGrid, a parse failure does not show retry; loading still ends, and the
            // entries read so far are kept.
            e.printStackTrace();
        }
        views.loadingLayout.setVisibility(View.GONE);
        loading = false;
    }

    /** Asks the API for the chosen movie's links: {"records": {"url", "down"}}. */
    public void fetchMovieDetailsRemote() {
        views.loadingLayout.setVisibility(View.VISIBLE);
        // movieId must be set first; for example, id 42 gives apiKey + "movie/42".
        ApiHelper.buildAuthRequest(apiKey + "movie/" + movieId, devicePayload())
                .cache()
                .subscribeOn(SchedulerMapper.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> showRecords((String) json), this::showError);
    }

    public void showRecords(String json) {
        views.loadingLayout.setVisibility(View.GONE);
        try {
            // A missing "records", "url" or "down" throws and goes to showError. link and fetch
            // are sent as "0" in this path.
            JSONObject records = new JSONObject(json).getJSONObject("records");
            openDetails(records.getString("url"), records.getString("down"), "0", "0");
        } catch (Exception e) {
            e.printStackTrace();
            showError(e);
        }
    }

    /** Opens the chosen movie with its entry of the link list. */
    public void openSelectedMovie() {
        // The first entry whose id equals movieId wins, and with no match nothing opens. movieId
        // must be non-null, since equals is called on it.
        for (MovieItem item : links) {
            if (movieId.equals(item.id)) {
                openDetails(item.url, item.down, item.link, item.fetch);
                return;
            }
        }
    }

    /**
     * Puts the chosen-movie fields, the four link values and apiKey into extras under keys from
     * StringDecoder; the extra set to 0 is an int.
     */
    public void openDetails(String url, String down, String link, String fetch) {
        Intent intent = new Intent(context, MovieDetails.class);
        intent.putExtra(StringDecoder.decode(-34142078507020L), title);
        intent.putExtra(StringDecoder.decode(-34167848310796L), genre);
        intent.putExtra(StringDecoder.decode(-34189323147276L), year);
        intent.putExtra(StringDecoder.decode(-34240862754828L), quality);
        intent.putExtra(StringDecoder.decode(-34215092951052L), cover);
        intent.putExtra(StringDecoder.decode(-34275222493196L), url);
        intent.putExtra(StringDecoder.decode(-34292402362380L), down);
        intent.putExtra(StringDecoder.decode(-34352531904524L), 0);
        intent.putExtra(StringDecoder.decode(-34395481577484L), link);
        intent.putExtra(StringDecoder.decode(-34369711773708L), fetch);
        intent.putExtra(StringDecoder.decode(-34313877198860L), apiKey);
        startActivity(intent);
    }
}
