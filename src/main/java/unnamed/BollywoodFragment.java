/*
 * Shows a grid of movies fetched from a remote API and opens a details screen for a chosen one.
 * onCreateView binds the views, and onViewCreated wires the listeners and starts loading. The
 * movie list is either requested from the network or read back from apiClient, then parsed by
 * parseMovieList into the grid adapter. parseMovieList may then load a second list through
 * loadBollywoodList, which parseMovies stores in LinkCache and cachedMovies. Each request hands
 * its result to a DataResponseHandler built with this fragment and a numeric code, and every error
 * path uses code 4.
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
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BollywoodFragment extends BaseFragment {

    /**
     * Prefix for every endpoint. lbUrl and listUrl append "lb" and "b" to it, and cache keys strip
     * it off again.
     */
    public final String apiBase;
    public final Context context;
    /**
     * Assigned only in onCreateView. Almost every other method dereferences it, so onCreateView
     * must run before onViewCreated, onResume or any loader.
     */
    public ViewBindings views;
    /**
     * Written in onPause and replayed in onResume, so the grid keeps its scroll position across a
     * pause.
     */
    public Parcelable gridState;
    /**
     * Static, so it is shared by every instance. parseMovies points it at LinkCache.items, and
     * findSelectedMovie searches it.
     */
    public static ArrayList cachedMovies = new ArrayList<>();
    public String url;
    public String cover;
    public String listUrl;
    public String lbUrl;
    public String title, genre, year, quality;
    /**
     * fetch and link stay "0" until findSelectedMovie copies values from a matching movie. They
     * are then sent as extras by openMovieDetails.
     */
    public String down, fetch = "0", link = "0";
    /**
     * Read by findSelectedMovie, which calls equals on it, and by fetchMovieLinks. It must be set
     * to a non-null slug before either runs.
     */
    public String movieSlug;
    public AdapterMovie adapter2;
    /**
     * After parseMovieList this is the same list object as MovieListCache.items, not a copy.
     */
    public ArrayList adapter;
    public Preferences prefs;
    public ApiClient apiClient;
    /**
     * True until one of the parse methods finishes a list.
     */
    public Boolean loading = true;
    /**
     * Holds observers for the movie-list and single-movie requests. loadDisposables holds only the
     * link-list observers, so the two groups can be disposed separately.
     */
    public final DisposableBag disposables = new DisposableBag();
    public final DisposableBag loadDisposables = new DisposableBag();


    /**
     * Always false. It is passed to every AdapterMovie this fragment creates.
     */
    public final Boolean showDetails = false;

    /**
     * Reset to false before each list request. The parse methods decode a cf_api response only
     * while it is false.
     */
    public boolean useEncryption = false;

    /** Set once a list has arrived, from the cache or the network. */
    public boolean dataRequested;

    /**
     * Stores only the context and base URL. Views, prefs and the API client are created later in
     * the lifecycle.
     */
    public BollywoodFragment(Context context, String apiBase) {
        this.apiBase = apiBase;
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_bollywood, parent, false);
        // id follows which view is being looked up. If any lookup returns null, the nested checks
        // fall through with id still naming that view, and the throw at the end reports its
        // resource name.
        int id;
        id = R.id.filter_pill;
        CardView filterPill = (CardView) ViewBinder.bind(R.id.filter_pill, rootView);
        if (filterPill == null) {
            // Not found — will throw below
        } else {
            id = R.id.gridView;
            GridView gridView = (GridView) ViewBinder.bind(R.id.gridView, rootView);
            if (gridView == null) {
                // Not found
            } else {
                id = R.id.loading;
                LinearLayout loading = (LinearLayout) ViewBinder.bind(R.id.loading, rootView);
                if (loading == null) {
                    // Not found
                } else {
                    id = R.id.lottie;
                    LottieAnimationView lottieView = (LottieAnimationView) ViewBinder.bind(R.id.lottie, rootView);
                    if (lottieView == null) {
                        // Not found
                    } else {
                        id = R.id.retry;
                        Button retryBtn = (Button) ViewBinder.bind(R.id.retry, rootView);
                        if (retryBtn == null) {
                            // Not found
                        } else {
                            id = R.id.search;
                            EditText searchField = (EditText) ViewBinder.bind(R.id.search, rootView);
                            if (searchField == null) {
                                // Not found
                            } else {
                                id = R.id.search_hin;
                                ImageView searchHin = (ImageView) ViewBinder.bind(R.id.search_hin, rootView);
                                if (searchHin == null) {
                                    // Not found
                                } else {
                                    id = R.id.search_punjabi;
                                    ImageView searchPunjabi = (ImageView) ViewBinder.bind(R.id.search_punjabi, rootView);
                                    if (searchPunjabi == null) {
                                        // Not found
                                    } else {
                                        // The cast requires the layout's root element to be a
                                        // LinearLayout.
                                        LinearLayout root = (LinearLayout) rootView;
                                        ViewBindings localViews = new ViewBindings(0);
                                        localViews.gridView = gridView;
                                        localViews.loadingLayout = loading;
                                        localViews.lottieView = lottieView;
                                        localViews.retryButton = retryBtn;
                                        localViews.searchField = searchField;
                                        localViews.searchHint = searchHin;
                                        localViews.searchPunjabi = searchPunjabi;
                                        views = localViews;
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated() {
        Context currentContext = context;

        // prefs must exist before applyRandomColor and the loaders, because all of them read
        // preferences.
        prefs = new Preferences(currentContext);
        apiClient = new ApiClient(currentContext, 14);

        ((LottieAnimationView) views.lottieView).setAnimation(R.raw.pigeon);

        // For example, an apiBase of "api/" gives lbUrl "api/lb" and listUrl "api/b". Stripping
        // apiBase back out gives the cache keys "lb" and "b".
        lbUrl = apiBase + "lb";
        listUrl = apiBase + "b";

        // Starts the grid data as an empty list until a response is parsed.
        adapter = new ArrayList<>();

        ((Button) views.retryButton).setOnClickListener(new ViewClickHandler(this, 0));

        ((ImageView) views.searchHint).setOnClickListener(new ViewClickHandler(this, 1));

        ((ImageView) views.searchPunjabi).setOnClickListener(new ViewClickHandler(this, 2));

        ((GridView) views.gridView).setOnItemClickListener(new ItemClickDispatcher(0, this));
        ((EditText) views.searchField).setAccessibilityDelegate(new AccessibilityHelper(0, this));
        ((EditText) views.searchField).setCustomSelectionActionModeCallback(new SelectionCallback(0));
        ((EditText) views.searchField).setOnClickListener(new ViewClickHandler(this, 3));
        ((EditText) views.searchField).addTextChangedListener(new SearchHintWatcher(0, this));
        // Runs after the listeners are attached, so the search field already has its background
        // and icon to recolour.
        applyRandomColor();

        // When the checker returns true, the list is requested from the network. Otherwise
        // apiClient.getAsync is asked for the stored copy under key "b", with handler code 2.
        if (CacheVersionChecker.isFragCacheValid(currentContext, "B_DATA_VERSION", "B_FRAG_CACHE_VERSION")) {
            loadMoviesRemote();
        } else {
            apiClient.getAsync(listUrl.replace(apiBase, ""), new DataResponseHandler(this, 2));
        }
    }

    @Override
    public final void onResume() {
        active = true;
        // gridState is null until the first onPause, so a fresh fragment skips the restore.
        if (gridState != null) ((GridView) views.gridView).onRestoreInstanceState(gridState);
        applyRandomColor();
    }

    @Override
    public final void onPause() {
        active = true;
        // Captures the grid's state so that onResume can restore it.
        gridState = ((GridView) views.gridView).onSaveInstanceState();
    }

    /**
     * Static helper that reveals the loading layout and retry button, then decides between a toast
     * and a log line. The toast appears when there is no active network, when it is not connected,
     * or when the connectivity lookup throws.
     */
    public static void showNetworkError(BollywoodFragment fragment, Throwable error) {
        Context context = fragment.context;
        View loadingView = (LinearLayout) fragment.views.loadingLayout;
        boolean connected = false;
        loadingView.setVisibility(View.VISIBLE);
        ((Button) fragment.views.retryButton).setVisibility(View.VISIBLE);
        try {
            // A null active network leaves connected false, which leads to the toast.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                connected = activeNetworkInfo.isConnected();
            }
        } catch (Exception e) {
            // A failed lookup also leaves connected false.
            e.printStackTrace();
        }
        if (!connected) {
            Toast.makeText(context, "Check your Internet Connection!..", Toast.LENGTH_LONG).show();
        } else {
            Log.d("TAG_MAIN_API_REQUEST", "sendRequest: " + error.toString());
        }
    }

    /**
     * Fetches the movie list. The route depends on the "git" preference: the value "false" sends
     * an authenticated request carrying the encrypted device payload, and any other value sends a
     * plain request to listUrl with no body.
     */
    public final void loadMoviesRemote() {
        ((Button) views.retryButton).setVisibility(View.GONE);
        useEncryption = false;

        // The signed device payload is encrypted and then Base64-encoded without line breaks, so
        // it fits on one line in the request.
        byte[] encrypted = Functions.encryptAndPack(DeviceInfo.getSignedPayload());
        String encodedBody = Base64.encodeToString(encrypted, Base64.NO_WRAP);


        ((Button) views.retryButton).setVisibility(View.GONE);

        boolean plainApi = prefs.getString("git").equals("false");
        DisposableBag bag = disposables;
        if (plainApi) {
            AsyncSource request = ApiHelper.buildAuthRequest(listUrl, encodedBody);
            TimeUnit unit = TimeUnit.SECONDS;
            // subscribeOn(SchedulerMapper.io) moves the request off the main thread.
            AsyncSource scheduled = request.cache().subscribeOn(SchedulerMapper.io);
            TaskWorker worker = MainThreadScheduler.createWorker();
            DataResponseHandler onSuccess = new DataResponseHandler(this, 5);
            DataResponseHandler onError = new DataResponseHandler(this, 4);
            CallbackObserver observer = new CallbackObserver(onSuccess, onError);
            // Results are delivered on the main-thread worker
            try {
                // A NullPointerException from subscribing is rethrown unchanged. Any other
                // Throwable is wrapped by ErrorHelper.subscribeFailure.
                scheduled.subscribe(new WorkerObserver(observer, worker));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ErrorHelper.subscribeFailure(e, "subscribeActual failed", e);
            }
            // The observer is added to the bag after subscribing, so disposing the bag can cancel
            // this request.
            bag.add(observer);
            return;
        }
        // On this route the encoded body is built but never sent.
        AsyncSource request = HttpClient2.request(listUrl)
                .subscribeOn(SchedulerMapper.io);
        TaskWorker worker = MainThreadScheduler.createWorker();
        DataResponseHandler onSuccess = new DataResponseHandler(this, 5);
        DataResponseHandler onError = new DataResponseHandler(this, 4);
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        try {
            request.subscribe(new WorkerObserver(observer, worker));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorHelper.subscribeFailure(e, "subscribeActual failed", e);
        }
        bag.add(observer);
    }


    /**
     * Parses the link list. Each entry becomes a MovieItem keyed by its slug, and
     * findSelectedMovie later searches these items.
     */
    public final void parseMovies(String response) {
        // On the cf_api backend the response is decoded first.
        if (prefs.getString("current_api").equals("cf_api") && !useEncryption) {
            response = ResponseDecoder.transform(response);
        }
        // The response is stored under key "lb" after any cf_api decoding. A later read from the
        // cache therefore returns text that no longer needs decoding.
        String cacheKey = lbUrl.replace(apiBase, "");
        apiClient.post(cacheKey, response);
        ((LinearLayout) views.loadingLayout).setVisibility(View.GONE);
        // LinkCache.items is shared and cleared before refilling, so repeated responses replace
        // the list rather than append to it.
        ArrayList items = LinkCache.items;
        items.clear();
        try {
            // A JSONException stops the loop but keeps the items parsed so far. Unlike
            // parseMovieList, no error UI is shown here.
            JSONArray films = new JSONObject(response).getJSONArray(EncodedStrings.decode(-6624223041548L));
            for (int i = 0; i < films.length(); i++) {
                JSONObject film = films.getJSONObject(i);
                String slug = film.getString(EncodedStrings.decode(-6658582779916L));
                String f = film.getString(EncodedStrings.decode(-6671467681804L));
                String l = film.getString(EncodedStrings.decode(-6680057616396L));
                String u = film.getString(EncodedStrings.decode(-6688647550988L));
                String d = film.getString(EncodedStrings.decode(-6697237485580L));
                items.add(new MovieItem(slug, f, l, u, d));
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        // Reverses the server order, so JSON entries [a, b, c] are stored as [c, b, a].
        Collections.reverse(items);
        // cachedMovies becomes an alias of LinkCache.items, so a later clear of that list empties
        // both.
        cachedMovies = LinkCache.items;
        loading = false;
    }

    /**
     * Parses the movie list into MovieListCache.items and binds it to the grid. It then either
     * loads the link list or ends loading, depending on the "git" preference.
     */
    public final void parseMovieList(String response) {
        // On the cf_api backend the response is decoded first.
        if (prefs.getString("current_api").equals("cf_api") && !useEncryption) {
            response = ResponseDecoder.transform(response);
        }
        // The decoded response is stored under key "b", the same key onViewCreated reads.
        String cacheKey = listUrl.replace(apiBase, "");
        apiClient.post(cacheKey, response);
        ArrayList entries = MovieListCache.items;
        entries.clear();
        try {
            JSONArray films = new JSONObject(response).getJSONArray(EncodedStrings.decode(-6357935069196L));
            for (int i = 0; i < films.length(); i++) {
                JSONObject film = films.getJSONObject(i);
                String title = film.getString(EncodedStrings.decode(-6392294807564L));
                String genre = film.getString(EncodedStrings.decode(-6405179709452L));
                String year = film.getString(EncodedStrings.decode(-6413769644044L));
                // In both the cover and url fields, one decoded substring is replaced by another
                // before the entry is stored.
                String cover = film.getString(EncodedStrings.decode(-6422359578636L))
                        .replace(EncodedStrings.decode(-6430949513228L),
                        EncodedStrings.decode(-6456719317004L));
                String url = film.getString(EncodedStrings.decode(-6461014284300L))
                        .replace(EncodedStrings.decode(-6469604218892L),
                        EncodedStrings.decode(-6551208597516L));
                String quality = film.getString(EncodedStrings.decode(-6615633106956L));
                entries.add(new ListEntry(title, genre, year, cover, url, quality));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON brings back the retry button and loading layout. Entries parsed
            // before the error are still shown.
            showNetworkError(this, e);
        }
        Collections.reverse(entries);
        adapter = MovieListCache.items;
        ArrayList movies = adapter;
        boolean details = showDetails;
        Context currentContext = context;
        // A new AdapterMovie is built on every call, so each response fully rebinds the grid.
        AdapterMovie movieAdapter = adapter2 = new AdapterMovie(currentContext, movies, details);
        ((GridView) views.gridView).setAdapter(movieAdapter);
        // When "git" is "true", a link list is also needed. The cache-version check chooses
        // between the network (true) and the stored "lb" copy with handler code 0 (otherwise).
        if (prefs.getString("git").equals("true")) {
            if (CacheVersionChecker.isFragCacheValid(currentContext, "B_DATA_VERSION", "B_FRAG_LINK_CACHE_VERSION")) {
                loadBollywoodList();
            } else {
                apiClient.getAsync(lbUrl.replace(apiBase, ""), new DataResponseHandler(this, 0));
            }
        } else {
            ((LinearLayout) views.loadingLayout).setVisibility(View.GONE);
            loading = false;
        }
    }

    /**
     * Requests details for one movie. Its success goes to handler code 3, and the loading layout
     * stays visible until a handler hides it.
     */
    public final void fetchMovieLinks() {
        ((LinearLayout) views.loadingLayout).setVisibility(View.VISIBLE);

        byte[] encrypted = Functions.encryptAndPack(DeviceInfo.getSignedPayload());
        String body = Base64.encodeToString(encrypted, Base64.NO_WRAP);


        // Uri.Builder appends movieSlug as an encoded path segment after "movie", so a slug
        // containing a space or slash stays one segment.
        String path = Uri.parse("movie").buildUpon()
                .appendPath(movieSlug).build().toString();

        try {
            DisposableBag bag = disposables;
            AsyncSource request = ApiHelper.buildAuthRequest(apiBase + path, body);
            TimeUnit unit = TimeUnit.SECONDS;
            AsyncSource scheduled = request.cache().subscribeOn(SchedulerMapper.io);
            TaskWorker worker = MainThreadScheduler.createWorker();
            DataResponseHandler onSuccess = new DataResponseHandler(this, 3);
            DataResponseHandler onError = new DataResponseHandler(this, 4);
            CallbackObserver observer = new CallbackObserver(onSuccess, onError);
            try {
                scheduled.subscribe(new WorkerObserver(observer, worker));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal errors are rethrown by throwIfFatal before any wrapping.
                ViewBinder.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
            bag.add(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the link list from lbUrl with no body. Success goes to handler code 1, and the
     * observer is tracked in loadDisposables, not disposables.
     */
    public final void loadBollywoodList() {
        useEncryption = false;
        AsyncSource request = HttpClient2.request(lbUrl)
                .subscribeOn(SchedulerMapper.io);
        TaskWorker worker = MainThreadScheduler.createWorker();
        DataResponseHandler onSuccess = new DataResponseHandler(this, 1);
        DataResponseHandler onError = new DataResponseHandler(this, 4);
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        try {
            request.subscribe(new WorkerObserver(observer, worker));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorHelper.subscribeFailure(e, "subscribeActual failed", e);
        }
        loadDisposables.add(observer);
    }

    /**
     * Copies the selected movie's fields into intent extras for MovieDetails. The apiBase is
     * passed along so the details screen has the endpoint prefix.
     */
    public final void openMovieDetails() {
        Intent intent = new Intent(context, MovieDetails.class);
        intent.putExtra(StringDecoder.decode(-34142078507020L), title);
        intent.putExtra(StringDecoder.decode(-34167848310796L), genre);
        intent.putExtra(StringDecoder.decode(-34189323147276L), year);
        intent.putExtra(StringDecoder.decode(-34240862754828L), quality);
        intent.putExtra(StringDecoder.decode(-34215092951052L), cover);
        intent.putExtra(StringDecoder.decode(-34275222493196L), url);
        intent.putExtra(StringDecoder.decode(-34292402362380L), down);
        // This extra is always the integer 0.
        intent.putExtra(StringDecoder.decode(-34352531904524L), 0);
        intent.putExtra(StringDecoder.decode(-34395481577484L), link);
        intent.putExtra(StringDecoder.decode(-34369711773708L), fetch);
        intent.putExtra(StringDecoder.decode(-34313877198860L), apiBase);
        startActivity(intent);
    }

    /**
     * Recolours the search field's border and icon from a stored index. Values 1 to 6 map to
     * R.color.zero through R.color.five. Any other value, including 0, leaves randomColor at 0,
     * which falls back to white for the icon and glass_border for the border.
     */
    public final void applyRandomColor() {
        int randomIndex = prefs.getInt(StringDecoder.decode(-28610160629772L));
        int randomColor = 0;
        switch (randomIndex) {
            case 1:
                randomColor = R.color.zero;
                break;
            case 2:
                randomColor = R.color.one;
                break;
            case 3:
                randomColor = R.color.two;
                break;
            case 4:
                randomColor = R.color.three;
                break;
            case 5:
                randomColor = R.color.four;
                break;
            case 6:
                randomColor = R.color.five;
                break;
        }
        // For example, a stored 3 selects R.color.two for both the icon and the border.
        int iconColor = randomColor == 0 ? R.color.white : randomColor;

        EditText searchField = (EditText) views.searchField;
        if (searchField != null) {
            Drawable bg = searchField.getBackground();
            if (bg instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) bg;
                Drawable strokeLayer = layerDrawable.findDrawableByLayerId(R.id.stroke_layer);
                if (strokeLayer instanceof GradientDrawable) {
                    // mutate() gives this drawable its own state, so changing the stroke does not
                    // alter other views that share the same background resource.
                    GradientDrawable shape = (GradientDrawable) strokeLayer.mutate();

                    int targetColor = (randomColor == 0) ? R.color.glass_border : randomColor;
                    int strokeColor = context.getColor(targetColor);
                    // The width is 1dp converted to pixels and truncated. A density of 2.0 gives 2
                    // pixels, and 1.5 gives 1.
                    shape.setStroke((int) (1 * context.getResources().getDisplayMetrics().density), strokeColor);
                }

                Drawable backgroundLayer = layerDrawable.findDrawableByLayerId(R.id.background_layer);
                if (backgroundLayer != null) {
                    Drawable mutableBg = backgroundLayer.mutate();
                    // Clears any tint on the background layer, so only the stroke carries the
                    // chosen colour.
                    mutableBg.setTintList(null);
                }
            }
        }

        Drawable[] drawables = ((EditText) views.searchField).getCompoundDrawablesRelative();
        // Index 0 of the relative drawables is the start-side icon.
        Drawable searchIcon = drawables[0];
        if (searchIcon != null) {
            Drawable wrappedSearch = searchIcon.mutate();
            wrappedSearch.setTint(context.getColor(iconColor));
            ((EditText) views.searchField).setCompoundDrawablesRelativeWithIntrinsicBounds(wrappedSearch, null, null, null);
        }
    }

    /**
     * Scans cachedMovies linearly for the current movieSlug. Every match copies its fields and
     * opens the details screen, so duplicate slugs would start one activity per match.
     */
    public final void findSelectedMovie() {
        ArrayList movies = cachedMovies;
        int size = movies.size();
        for (int i = 0; i < size; i++) {
            MovieItem movie = (MovieItem) movies.get(i);
            if (movieSlug.equals(movie.slug)) {
                fetch = movie.fetch;
                link = movie.link;
                url = movie.url;
                down = movie.down;
                openMovieDetails();
            }
        }
    }

    public final void showMovies(String response) {
        // Entry point that passes a response straight to parseMovieList.
        parseMovieList(response);
    }

    /** No stored link list: it is fetched from the network instead. */
    public final void onNoMoviesToParse() {
        loadBollywoodList();
    }

    /** No stored movie list: it is fetched from the network instead. */
    public final void onNoMoviesToShow() {
        loadMoviesRemote();
    }
}
