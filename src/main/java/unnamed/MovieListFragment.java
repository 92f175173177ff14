/*
 * A list screen that binds its views, loads two JSON lists and opens MovieDetails for a chosen
 * item. onCreateView must run first, because every other method reads views; onViewCreated then
 * creates prefs and api, builds listUrl and baseUrl from apiKey, wires the listeners and starts
 * the first load. It loads either over the network or, through api.get, from a copy stored under
 * the URL minus apiKey. populateMovieGrid and parseMovieList take raw response text, store it
 * under that key, and refill the static lists ListEntryCache.entries and HollywoodCache.items in
 * place. The grid is filled from the first list, and findMatchingMovie searches the second by
 * movieId.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.bluesun.R;
import com.app.bluesun.adapter.AdapterMovie;
import com.app.bluesun.view.MovieDetails;
import com.google.firebase.Functions;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MovieListFragment extends BaseFragment {

    /**
     * Static, so every instance shares it; after parseMovieList it is the same list object as
     * HollywoodCache.items, and findMatchingMovie reads it.
     */
    public static ArrayList<MovieItem> movieList = new ArrayList<>();
    /**
     * Final and false, so each AdapterMovie built here receives false.
     */
    public final Boolean adultFlag = false;
    public HollywoodViews views;

    /**
     * Set in onViewCreated to apiKey followed by "lh"; with apiKey removed it is the storage key
     * for the raw list response, e.g. apiKey "K" gives "Klh" and key "lh".
     */
    public String listUrl;
    /**
     * apiKey followed by "h"; the key for the stored first-list response is "h".
     */
    public String baseUrl;
    /**
     * True from construction; parseMovieList sets it false, as does populateMovieGrid when the
     * "git" preference is not "true".
     */
    public Boolean loading;
    public final String apiKey;
    /**
     * Grid scroll state captured in onPause and restored in onResume; stays null until the first
     * pause.
     */
    public Parcelable savedState;
    public Preferences prefs;
    public final Context context;
    /**
     * Request subscriptions are added here by fetchMovieUrl and fetchHollywoodList, while
     * fetchMovies adds its subscription to lifecycleDisposables instead.
     */
    public final DisposableGroup disposables = new DisposableGroup();
    public final DisposableGroup lifecycleDisposables = new DisposableGroup();
    public ApiClient api;
    public ArrayList movieItems;
    public AdapterMovie adapter;
    /**
     * fetch and down start as "0" until findMatchingMovie copies them from a matching item;
     * openDetails sends all of these as extras.
     */
    public String movieUrl, cover, year, genre, quality, fetch = "0", link, down = "0", title;
    public String movieId;
    /**
     * While false and the "current_api" preference is "cf_api", response text passes through
     * UrlHelper.toCfUrl before it is stored and parsed; each fetch method resets it to false.
     */
    public boolean useCfApi = false;

    public MovieListFragment(Context context, String apiKey) {
        this.loading = true;
        this.apiKey = apiKey;
        this.context = context;
    }

    /**
     * Shows the loading layout with the retry button, then checks connectivity: if the device is
     * offline it shows a toast, otherwise it logs the throwable. Any exception during the lookup
     * leaves isConnected false, so the toast is shown in that case too.
     */
    public static void showNetworkError(MovieListFragment fragment, Throwable t) {
        Context c = fragment.context;
        HollywoodViews v = fragment.views;
        v.loadingLayout.setVisibility(View.VISIBLE);
        v.retry.setVisibility(View.VISIBLE);
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            isConnected = ni != null && ni.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!isConnected) {
            Toast.makeText(c, "Check your Internet Connection!..", Toast.LENGTH_LONG).show();
        } else {
            Log.d("TAG_MAIN_API_REQUEST", "sendRequest: " + t.toString());
        }
    }

    /**
     * Parses the second list from raw JSON into HollywoodCache.items and finishes loading. The
     * text is stored in api before parsing, so even unparsable text is kept. On a JSONException
     * the items added before the failure stay, and the method still reverses the list and clears
     * loading.
     */
    public final void parseMovieList(String r) {
        String current_api = prefs.getString("current_api");
        if (current_api.equals("cf_api") && !useCfApi) {
            r = UrlHelper.toCfUrl(r);
        }
        api.put(listUrl.replace(apiKey, ""), r);
        this.views.loadingLayout.setVisibility(View.GONE);
        ArrayList<MovieItem> items = HollywoodCache.items;
        // Cleared in place rather than replaced, because movieList may already point to this same
        // list.
        items.clear();

        try {
            JSONObject jSONObject = new JSONObject(r);
            JSONArray jsonArray = jSONObject.getJSONArray(StringDecoder.decode(-7414497024012L));

            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject oo = jsonArray.getJSONObject(i);
                String id = oo.getString(StringDecoder.decode(-7448856762380L));
                String fetch = oo.getString(StringDecoder.decode(-7461741664268L));
                String link = oo.getString(StringDecoder.decode(-7470331598860L));
                String url = oo.getString(StringDecoder.decode(-7478921533452L));
                String down = oo.getString(StringDecoder.decode(-7487511468044L));
                MovieItem mi = new MovieItem(id, fetch, link, url, down);
                items.add(mi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reverses the array order, e.g. [a, b, c] becomes [c, b, a].
        Collections.reverse(items);
        // From here, movieList and the cache are the same list object, so a later parseMovieList
        // clear empties both.
        movieList = HollywoodCache.items;
        this.loading = false;
    }

    /**
     * Same store, clear and parse steps as parseMovieList, but for grid entries; it then binds a
     * new adapter and decides whether to load the second list. A JSONException also calls
     * showNetworkError, yet any entries parsed before it are still reversed and shown.
     */
    public final void populateMovieGrid(String r) {
        String current_api = prefs.getString("current_api");
        if (current_api.equals("cf_api") && !useCfApi) {
            r = UrlHelper.toCfUrl(r);
        }
        api.put(baseUrl.replace(apiKey, ""), r);
        ArrayList<ListEntry> entries = ListEntryCache.entries;
        entries.clear();

        try {
            JSONObject jSONObject = new JSONObject(r);
            JSONArray jsonArray = jSONObject.getJSONArray(StringDecoder.decode(-7148209051660L));
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject oo = jsonArray.getJSONObject(i);
                String title = oo.getString(StringDecoder.decode(-7182568790028L));
                String genre = oo.getString(StringDecoder.decode(-7195453691916L));
                String year = oo.getString(StringDecoder.decode(-7204043626508L));
                // quality and cover each have one substring replaced before the entry is built.
                String quality = oo.getString(StringDecoder.decode(-7212633561100L)).replace(StringDecoder.decode(-7221223495692L), StringDecoder.decode(-7246993299468L));
                String cover = oo.getString(StringDecoder.decode(-7251288266764L)).replace(StringDecoder.decode(-7259878201356L), StringDecoder.decode(-7341482579980L));
                String url = oo.getString(StringDecoder.decode(-7405907089420L));
                ListEntry me = new ListEntry(title, genre, year, quality, cover, url);
                entries.add(me);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showNetworkError(this, e);
        }

        Collections.reverse(entries);
        movieItems = ListEntryCache.entries;
        // A fresh AdapterMovie is set on each call rather than refreshing the old one.
        adapter = new AdapterMovie(context, movieItems, adultFlag);
        views.gridView.setAdapter(adapter);
        // Only the exact value "true" goes on to load the second list; any other value ends
        // loading here.
        String h = this.prefs.getString("git");
        if (h.equals("true")) {
            // When the version check passes, the list is fetched over the network; otherwise
            // api.get is asked for the copy stored under listUrl minus apiKey.
            if (CacheVersionChecker.isUpToDate(this.context, "H_DATA_VERSION", "H_FRAG_LINK_CACHE_VERSION")) {
                fetchMovies();
            } else {
                api.get(listUrl.replace(apiKey, ""), new HollywoodCallback(this, 0));
            }
        } else {
            this.views.loadingLayout.setVisibility(View.GONE);
            this.loading = false;
        }
    }

    /**
     * Maps a stored int to a color resource and applies it to the search field's border stroke and
     * start icon. The values 1 to 6 map to R.color.zero through R.color.five; 0 or any other value
     * leaves colorRes at 0. In that case the border uses glass_border and the icon uses white. For
     * example, a stored 3 colors both with R.color.two.
     */
    public final void applyRandomTint() {
        int colorRes = 0;
        int rc = prefs.getInt(StringDecoder.decode(-28610160629772L));
        switch (rc) {
            case 1: colorRes = R.color.zero; break;
            case 2: colorRes = R.color.one; break;
            case 3: colorRes = R.color.two; break;
            case 4: colorRes = R.color.three; break;
            case 5: colorRes = R.color.four; break;
            case 6: colorRes = R.color.five; break;
            case 0: colorRes = 0; break;
        }
        int tintColor = colorRes == 0 ? R.color.white : colorRes;

        View searchView = views.search;
        Context ctx = context;

        if (searchView != null) {
            Drawable bg = searchView.getBackground();
            if (bg instanceof LayerDrawable) {
                LayerDrawable layers = (LayerDrawable) bg;

                Drawable strokeDrawable = layers.findDrawableByLayerId(R.id.stroke_layer);
                if (strokeDrawable instanceof GradientDrawable) {
                    // mutate gives this view its own drawable state, so the stroke change does not
                    // reach other users of the same resource.
                    GradientDrawable stroke = (GradientDrawable) strokeDrawable.mutate();
                    int borderColor = ctx.getColor(colorRes == 0 ? R.color.glass_border : colorRes);
                    // A stroke one dp wide, truncated to whole pixels, e.g. density 2.75 gives 2
                    // px.
                    int px = (int)(1 * ctx.getResources().getDisplayMetrics().density);
                    stroke.setStroke(px, borderColor);
                }

                Drawable fillDrawable = layers.findDrawableByLayerId(R.id.background_layer);
                if (fillDrawable != null) {
                    Drawable fill = fillDrawable.mutate();
                    // Removes any tint from the fill layer so it shows its own colors.
                    fill.setTintList(null);
                }
            }
        }

        // Index 0 of the relative drawables is the start-side icon.
        Drawable[] searchDrawables = views.search.getCompoundDrawablesRelative();
        Drawable searchIcon = searchDrawables[0];
        if (searchIcon != null) {
            Drawable icon = searchIcon.mutate();
            icon.setTint(ctx.getColor(tintColor));
            // Sets the mutated, tinted icon back on the field.
            views.search.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
    }

    /**
     * Requests the details for movieId: the path "movie/<movieId>" is appended to apiKey, e.g.
     * "42" gives "movie/42". The body is Base64 without line breaks of Functions.encryptAndPack
     * applied to the device info. Exceptions thrown while building the request are printed, and
     * the loading layout stays visible.
     */
    public final void fetchMovieUrl() {
        this.views.loadingLayout.setVisibility(View.VISIBLE);
        String di = DeviceInfo.getDeviceInfo();
        byte[] payload = Functions.encryptAndPack(di);
        String requestBody = Base64.encodeToString(payload, Base64.NO_WRAP);

        // Endpoint path for the selected movie id
        Uri endpointUri = Uri.parse("movie");
        Uri.Builder builder = endpointUri.buildUpon().appendPath(movieId);
        String movieUrlPath = builder.build().toString();

        try {
            // The request runs on SchedulerMapper.io and results arrive on the main thread;
            // success goes to HollywoodCallback 5 and errors to 3, the error index used by every
            // subscription in this class.
            this.disposables.add(ApiHelper.buildAuthRequest(apiKey + movieUrlPath, requestBody)
                    .cache()
                    .subscribeOn(SchedulerMapper.io)
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(new HollywoodCallback(this, 5), new HollywoodCallback(this, 3)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the first list. When the "git" preference is exactly "false", it sends an
     * authenticated request carrying the encoded device info; otherwise it sends a plain GET. Both
     * paths report to callback 2, with 3 for errors.
     */
    public final void fetchHollywoodList() {
        this.views.retry.setVisibility(View.GONE);
        this.useCfApi = false;
        String di = DeviceInfo.getDeviceInfo();
        byte[] payload = Functions.encryptAndPack(di);
        String requestBody = Base64.encodeToString(payload, Base64.NO_WRAP);
        this.views.loadingLayout.setVisibility(View.VISIBLE);

        if (this.prefs.getString("git").equals("false")) {
            this.disposables.add(ApiHelper.buildAuthRequest(this.baseUrl, requestBody)
                    .cache()
                    .subscribeOn(SchedulerMapper.io)
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(new HollywoodCallback(this, 2), new HollywoodCallback(this, 3)));
        } else {
            this.disposables.add(HttpClient.get(this.baseUrl)
                    .subscribeOn(SchedulerMapper.io)
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(new HollywoodCallback(this, 2), new HollywoodCallback(this, 3)));
        }
    }

    /**
     * Plain GET of the second list; success goes to callback 1, and the subscription is kept in
     * lifecycleDisposables.
     */
    public final void fetchMovies() {
        this.useCfApi = false;
        this.lifecycleDisposables.add(HttpClient.get(this.listUrl)
                .subscribeOn(SchedulerMapper.io)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new HollywoodCallback(this, 1), new HollywoodCallback(this, 3)));
    }

    /**
     * Starts MovieDetails with the current selection fields and apiKey as extras, plus a fixed 0.
     */
    public final void openDetails() {
        Intent intent = new Intent(this.context, MovieDetails.class);
        intent.putExtra(StringDecoder.decode(-34142078507020L), title);
        intent.putExtra(StringDecoder.decode(-34167848310796L), genre);
        intent.putExtra(StringDecoder.decode(-34189323147276L), year);
        intent.putExtra(StringDecoder.decode(-34240862754828L), quality);
        intent.putExtra(StringDecoder.decode(-34215092951052L), cover);
        intent.putExtra(StringDecoder.decode(-34275222493196L), movieUrl);
        intent.putExtra(StringDecoder.decode(-34292402362380L), down);
        intent.putExtra(StringDecoder.decode(-34352531904524L), 0);
        intent.putExtra(StringDecoder.decode(-34395481577484L), link);
        intent.putExtra(StringDecoder.decode(-34369711773708L), fetch);
        intent.putExtra(StringDecoder.decode(-34313877198860L), apiKey);
        startActivity(intent);
    }

    /**
     * Linear scan of movieList for items whose id equals movieId. Each match copies fetch, link,
     * url and down into the selection fields and calls openDetails. The scan does not stop at the
     * first match, so several items with the same id each start MovieDetails; with no match,
     * nothing happens.
     */
    public final void findMatchingMovie() {
        ArrayList<MovieItem> cachedItems = movieList;
        int size = cachedItems.size();
        int i = 0;
        while (i < size) {
            MovieItem s = cachedItems.get(i);
            i++;
            if (this.movieId.equals(s.id)) {
                this.fetch = s.fetch;
                this.link = s.link;
                this.movieUrl = s.url;
                this.down = s.down;
                this.openDetails();
            }
        }
    }

    /**
     * Must follow onCreateView, because it dereferences views. prefs and api are created here
     * before any response handler can run. The click handlers are told apart by the integers 0 to
     * 4.
     */
    @Override
    public final void onViewCreated() {
        prefs = new Preferences(this.context);
        api = new ApiClient(this.context, 14);
        views.lottie.setAnimation(R.raw.pigeon);
        listUrl = this.apiKey + "l" + "h";
        baseUrl = this.apiKey + "h";
        movieItems = new ArrayList<ListEntry>();
        views.retry.setOnClickListener(new ClickHandler(this, 0));
        views.searchDual.setOnClickListener(new ClickHandler(this, 1));
        views.searchEng.setOnClickListener(new ClickHandler(this, 2));
        views.searchHin.setOnClickListener(new ClickHandler(this, 3));
        views.search.setAccessibilityDelegate(new AccessibilityHelper(1, this));
        views.search.setCustomSelectionActionModeCallback(new SelectionCallback(1));
        views.search.setOnClickListener(new ClickHandler(this, 4));
        views.search.addTextChangedListener(new SearchHintWatcher(1, this));
        applyRandomTint();
        views.gridView.setOnItemClickListener(new ItemClickDispatcher(1, this));
        // The same check as in populateMovieGrid: if it passes, the list is fetched over the
        // network; otherwise the copy stored under "h" is requested from api.
        if (CacheVersionChecker.isUpToDate(context, "H_DATA_VERSION", "H_FRAG_CACHE_VERSION")) {
            fetchHollywoodList();
            return;
        }
        api.get(baseUrl.replace(apiKey, ""), new HollywoodCallback(this, 4));
    }

    /**
     * Restores the grid scroll position saved by onPause and reapplies the tint, so a changed
     * color preference shows on return.
     */
    @Override
    public final void onResume() {
        this.active = true;
        if (this.savedState != null) {
            this.views.gridView.onRestoreInstanceState(this.savedState);
        }

        this.applyRandomTint();
    }

    /**
     * Saves the grid state so onResume can restore the scroll position.
     */
    @Override
    public final void onPause() {
        this.active = true;
        this.savedState = this.views.gridView.onSaveInstanceState();
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. id always holds the
     * view currently being looked up, so the first missing one is named in the exception. For
     * example, if search is absent, id is still R.id.search when the chain falls through.
     * filter_pill and search_container must exist but are not passed to HollywoodViews.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_hollywood, container, false);
        int id = R.id.filter_pill;
        CardView filterPill = (CardView) ViewBinder.findChildViewById(R.id.filter_pill, root);
        if (filterPill != null) {
            id = R.id.gridView;
            GridView gridView = (GridView) ViewBinder.findChildViewById(R.id.gridView, root);
            if (gridView != null) {
                id = R.id.loading;
                LinearLayout loading = (LinearLayout) ViewBinder.findChildViewById(R.id.loading, root);
                if (loading != null) {
                    id = R.id.lottie;
                    LottieAnimationView lottie = (LottieAnimationView) ViewBinder.findChildViewById(R.id.lottie, root);
                    if (lottie != null) {
                        id = R.id.retry;
                        Button retry = (Button) ViewBinder.findChildViewById(R.id.retry, root);
                        if (retry != null) {
                            id = R.id.search;
                            EditText search = (EditText) ViewBinder.findChildViewById(R.id.search, root);
                            if (search != null) {
                                id = R.id.search_container;
                                LinearLayout searchContainer = (LinearLayout) ViewBinder.findChildViewById(R.id.search_container, root);
                                if (searchContainer != null) {
                                    id = R.id.search_dual;
                                    ImageView searchDual = (ImageView) ViewBinder.findChildViewById(R.id.search_dual, root);
                                    if (searchDual != null) {
                                        id = R.id.search_eng;
                                        ImageView searchEng = (ImageView) ViewBinder.findChildViewById(R.id.search_eng, root);
                                        if (searchEng != null) {
                                            id = R.id.search_hin;
                                            ImageView searchHin = (ImageView) ViewBinder.findChildViewById(R.id.search_hin, root);
                                            if (searchHin != null) {
                                                this.views = new HollywoodViews(
                                                        (LinearLayout)root,
                                                        gridView,
                                                        loading,
                                                        lottie,
                                                        retry,
                                                        search,
                                                        searchDual,
                                                        searchEng,
                                                        searchHin
                                                );
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the recorded id into its resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
