/*
 * Home screen activity that builds the main content rows, the watch list and the theme from a
 * remote home JSON and from stored preferences. onCreate inflates the binding, reads intent extras
 * and preferences, wires every button to a numbered TabClickListener and applies the saved colour,
 * then calls fetchRemoteConfig. That call either starts a Firebase Remote Config fetch or checks
 * the cache version; on the direct path, fetchHomeData requests the home data on the io scheduler
 * and delivers it on the main thread to HomeDataCallback objects. handleWatchJson splits the home
 * JSON into four rows; each load method refills a static cache list and binds an adapter to it.
 * The carousel's auto-scroll is a TaskRunner posted on a main-looper Handler; the resumed and
 * autoScrollEnabled flags, onPause and onResume decide when it is posted or removed.
 */
package com.app.bluesun.view;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;
import com.app.bluesun.adapter.AdapterMain;
import com.app.bluesun.library.RoomDBWatch;
import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EpisodeGridAdapter;
import unnamed.TaskRunner;
import unnamed.MovieAdapter;
import unnamed.MainBinding;
import unnamed.ActionTimer;
import unnamed.ColorHelper;
import unnamed.ImageRequest;
import unnamed.TabClickListener;
import unnamed.DialogParams;
import unnamed.DialogClickListener;
import unnamed.PlayClickListener;
import unnamed.LinkClickListener;
import unnamed.HomeDataCallback;
import unnamed.SnowTouchListener;
import unnamed.ApiHelper;
import unnamed.PostRunnable;
import unnamed.LongClickListener;
import unnamed.CarouselSnapHelper;
import unnamed.LogoLoadListener;
import unnamed.ImageLoader;
import unnamed.InfiniteLayoutManager;
import unnamed.SchedulerPool;
import unnamed.CarouselScrollListener;
import unnamed.DialogBuilder;
import unnamed.CarouselLoader;
import unnamed.ImageOptions;
import unnamed.StringDecoder;
import unnamed.VersionSignature;
import unnamed.ObserveOnWrapper;
import unnamed.ComposedObserver;
import unnamed.ContentItem;
import unnamed.Preferences;
import unnamed.ConfigLoader;
import unnamed.ApiClient;
import unnamed.MovieItem2;
import unnamed.ConfigCallback;
import unnamed.MovieCache;
import unnamed.UiThread;
import unnamed.HollywoodCache;
import unnamed.HttpClient2;
import unnamed.BollywoodCache;
import unnamed.LibraryAdapter;
import unnamed.SeriesItem;
import unnamed.ApiResponseDecoder;
import unnamed.TaskScheduler;
import unnamed.AppPermissions;
import unnamed.ImageTransitionFactory;
import unnamed.CacheVersionChecker;
import unnamed.RequestObservable;
import unnamed.DisposableBag;
import unnamed.ErrorWrapper;

public class Main extends ActionBarActivity {

    /**
     * Created in onCreate before any other call; every load method, listener and theme step
     * reaches views through it, so none of them may run earlier.
     */
    public MainBinding binding;

    /**
     * Set in onCreate before fetchRemoteConfig runs, because fetchRemoteConfig, fetchHomeData,
     * loadCarousel and handleWatchJson all branch on string flags read from it.
     */
    public Preferences preferences;

    /**
     * Replaced on every sendRequestWatchList call by the DAO result cast to ArrayList, then handed
     * to a new LibraryAdapter.
     */
    public ArrayList watchItems = new ArrayList<>();

    /**
     * Update JSON taken from an intent extra and parsed by checkForUpdate on each onResume. If it
     * is absent or malformed, parsing fails inside that method's try block, the remote version
     * stays 0 and no dialog is shown.
     */
    public String updateConfig;


    /**
     * Each observer subscribed in fetchHomeData is added here; onDestroy clears the bag before the
     * activity is torn down.
     */
    public final DisposableBag disposables = new DisposableBag();

    /**
     * Starts as an empty list only when the intent has extras, then loadCarousel points it at the
     * static CarouselLoader.items. The pinned item inserted at index 0 therefore goes into that
     * shared static list as well.
     */
    public ArrayList carouselList;
    /**
     * Each of these three fields ends up referring to a static cache list (BollywoodCache,
     * HollywoodCache, MovieCache), not to a private copy.
     */
    public ArrayList bollywoodList;
    public ArrayList hollywoodList;
    public ArrayList seriesList;
    /**
     * ApiClient of kind 14; handleWatchJson logs through it and fetchRemoteConfig uses it to show
     * a prompt when the cache check fails.
     */
    public ApiClient tabCallback;
    /**
     * Stays null until loadCarousel runs, which is why cycleColorTheme checks it before notifying.
     */
    public AdapterMain mainAdapter;
    /**
     * Decoded once when the activity object is constructed; used only as the second argument to
     * ApiHelper.buildAuthRequest in fetchHomeData.
     */
    public final String extraValue = StringDecoder.decode(-25895741298700L);
    /**
     * fetchHomeData resets it to false; while it is true, handleWatchJson skips
     * ApiResponseDecoder.fixUrl.
     */
    public Boolean debugMode = Boolean.FALSE;
    /**
     * Read from the intent extras; it prefixes the logo URL, both home request URLs and is passed
     * to AdapterMain and EpisodeGridAdapter.
     */
    public String baseUrl;
    public String extraId;
    public String extraCategory;
    public String extraTitle;
    public DisplayMetrics displayMetrics;
    public static final int initialFlag = 0;
    /**
     * Set to 3 in onCreate when extras exist, otherwise left at 0. checkForUpdate shows its dialog
     * only when the remote version number is greater than this.
     */
    public int requiredVersion;

    /**
     * Depth-first delete: each child, in the order File.list returns them, is deleted before its
     * parent directory. The first failed delete returns false at once and leaves the remaining
     * entries in place. A path that is neither a file nor a directory, for example one that does
     * not exist, returns false.
     */
    public static boolean deleteRecursive(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean isDeleted = deleteRecursive(new File(file, children[i]));
                if (!isDeleted) {
                    return false;
                }
            }
            // Runs only after every child was removed, since File.delete fails on a non-empty
            // directory.
            return file.delete();
        } else if (file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Cleared by onPause and set again by onResume and loadCarousel; it gates the first
     * auto-scroll post in loadCarousel.
     */
    public boolean autoScrollEnabled = true;

    /**
     * TaskRunner of kind 17, created in loadCarousel; onPause and onResume remove and re-post this
     * same object.
     */
    public TaskRunner autoScrollTask;

    /**
     * Bound to the main looper, so the auto-scroll task runs on the UI thread; each post uses a
     * 3000 ms delay.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Items right of the centre are shrunk and pulled back towards it, giving a stacked look.
    public static void scaleCarouselItems(RecyclerView recyclerView) {
        // The centre and width come from the RecyclerView itself, so the effect is the same in the
        // 360x410 dp layout that onCreate applies to shorter screens.
        int screenCenter = recyclerView.getWidth() / 2;
        float width = recyclerView.getWidth();

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            // getLeft and getRight ignore translation, so the layout centre is used and repeated
            // calls on each scroll frame do not build on earlier translations.
            int position = (child.getLeft() + child.getRight()) / 2;
            float distanceFromCenter = (position - screenCenter);
            if (distanceFromCenter > 0.0f) {
                // Worked example: width 1000 gives centre 500; a child centred at 800 has distance
                // 300, ratio 0.3, scale 0.964, translationX -300 + 24 = -276, so it sits 24 px
                // right of centre, with translationZ -3. The cap of 2 keeps the scale at 0.76 or
                // more.
                float ratio = Math.min(distanceFromCenter / width, 2.0f);
                float scale = 1f - (ratio * 0.12f);
                child.setScaleX(scale);
                child.setScaleY(scale);

                float translationX = (screenCenter - position) + (ratio * 80f);
                child.setTranslationX(translationX);
                float translationZ = ratio * -10f;
                child.setTranslationZ(translationZ);
                float alpha = 1f;
                child.setAlpha(alpha);
            } else {
                child.setScaleX(1f);
                child.setScaleY(1f);
                child.setTranslationX(0f);
                child.setTranslationZ(10f);
                child.setAlpha(1f);
            }
        }
    }

    /**
     * Static and given the activity so callers outside it can reuse it; both the loading view and
     * the retry button are made visible, so the user can trigger a new load.
     */
    public static void onLoadError(Main main, Throwable e) {
        View loadingView = main.binding.loading;
        boolean connected = false;
        loadingView.setVisibility(View.VISIBLE);
        main.binding.retry.setVisibility(View.VISIBLE);
        // If the connectivity lookup throws, connected stays false and the toast branch is taken,
        // as it is with no active network.
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) main.getSystemService(ConnectivityManager.class))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                connected = activeNetworkInfo.isConnected();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (!connected) {
            Toast.makeText(main, StringDecoder.decode(-27278720768012L), Toast.LENGTH_LONG).show();
        } else {
            // With a network present, the failure is only logged with the exception text; no
            // message reaches the user.
            Log.d(StringDecoder.decode(-27424749656076L),
                    StringDecoder.decode(-27514943969292L) + e.toString());
        }
    }

    /** The update prompt of Main and MainTv (their activity, the config's update setting, the installed version). */
    public static void checkForUpdate(ActionBarActivity activity, String updateConfig, int requiredVersion) {
        // Defaults used when parsing stops early; each later getString overwrites one of them.
        String updateVersionName = StringDecoder.decode(-27944440698892L);
        String updateTitle = StringDecoder.decode(-27948735666188L);
        String updateMessage = StringDecoder.decode(-27953030633484L);
        String updateUrl = StringDecoder.decode(-27957325600780L);
        boolean updateForceUpdate = false;
        // Remote version number; it stays 0 unless that key parses, which keeps the dialog hidden.
        int i = 0;
        boolean updateCancelable = true;
        try {
            JSONObject jsonObject = new JSONObject(updateConfig);
            JSONArray updateJsonArray = jsonObject.getJSONArray(StringDecoder.decode(-27961620568076L));
            JSONObject updateJsonObject = updateJsonArray.getJSONObject(0);
            updateVersionName = updateJsonObject.getString(StringDecoder.decode(-27991685339148L));
            updateMessage = updateJsonObject.getString(StringDecoder.decode(-28008865208332L));
            i = updateJsonObject.getInt(StringDecoder.decode(-28034635012108L));
            updateTitle = updateJsonObject.getString(StringDecoder.decode(-28047519913996L));
            updateUrl = updateJsonObject.getString(StringDecoder.decode(-28068994750476L));
            updateCancelable = updateJsonObject.getBoolean(StringDecoder.decode(-28086174619660L));
            updateForceUpdate = updateJsonObject.getBoolean(StringDecoder.decode(-28133419259916L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: requiredVersion 3 and a remote value of 4 show the dialog; a remote value of 3
        // or less shows nothing.
        if (requiredVersion < i) {
            DialogBuilder builder = new DialogBuilder(activity, R.style.ThemeOverlay_App_MaterialAlertDialog).setMessage(updateMessage);
            DialogParams dialogParams = builder.params;
            // Both names refer to the same builder.params object; the title, button and cancel
            // settings all land in one DialogParams.
            final DialogParams dialogParams2 = builder.params;
            dialogParams.title = updateTitle;
            // A forced update makes the dialog non-cancelable, so it cannot be dismissed by back
            // or outside taps.
            dialogParams.cancelable = !updateForceUpdate;

            // The positive label is one of two decoded strings chosen by updateCancelable, and
            // PlayClickListener receives the same flag together with the version-name value.
            builder.setPositiveButton(StringDecoder.decode(updateCancelable ? -28189253834764L : -28219318605836L),
                    new PlayClickListener(activity, updateCancelable, updateVersionName, 0));

            dialogParams2.negativeButtonText = StringDecoder.decode(-28253678344204L);
            // The negative button passes the parsed URL to LinkClickListener kind 0.
            dialogParams2.negativeButtonListener = new LinkClickListener(activity, updateUrl, 0);

            // The neutral text is null when the update is not cancelable; its listener,
            // LinkClickListener kind 1, gets the version-name value rather than the URL.
            dialogParams2.neutralButtonText = updateCancelable ? StringDecoder.decode(-28288038082572L) : null;
            dialogParams2.neutralButtonListener = new LinkClickListener(activity, updateVersionName, 1);
            builder.show();
        }
    }

    public final void loadBollywood(String jsonString) {
        String jsonData = jsonString;
        binding.loading.setVisibility(View.GONE);
        StringDecoder.decode(-18620066699276L);
        PreferenceManager.getDefaultSharedPreferences(this);
        // The static list is cleared in place, so an adapter that still holds it sees the new
        // contents. A JSON error part-way through keeps the items already added, and the row is
        // still shown.
        ArrayList list = BollywoodCache.list;
        list.clear();
        try {
            JSONObject rootObject = new JSONObject(jsonData);
            JSONArray bollywoodArray = rootObject.getJSONArray(StringDecoder.decode(-8698692245516L));
            for (int i = 0; i < bollywoodArray.length(); i++) {
                JSONObject item = bollywoodArray.getJSONObject(i);
                int id = item.getInt(StringDecoder.decode(-8733051983884L));
                String title = item.getString(StringDecoder.decode(-8745936885772L));
                String category = item.getString(StringDecoder.decode(-8754526820364L));
                String path = item.getString(StringDecoder.decode(-8763116754956L));
                String poster = item.getString(StringDecoder.decode(-8771706689548L));
                String banner = item.getString(StringDecoder.decode(-8780296624140L));
                // In every item, one fixed decoded substring of this value is replaced by another
                // before it is stored.
                String url = item.getString(StringDecoder.decode(-8788886558732L)).replace(StringDecoder.decode(-8797476493324L), StringDecoder.decode(-8879080871948L));
                String type = item.getString(StringDecoder.decode(-8943505381388L));
                String status = item.getString(StringDecoder.decode(-8952095315980L));
                // Go by this mapping, not by the field names: id to sortOrder, category to genre,
                // path to year, poster to cover, banner to season, type to download and status to
                // imdb.
                SeriesItem seriesItem = new SeriesItem();
                seriesItem.sortOrder = id;
                seriesItem.title = title;
                seriesItem.genre = category;
                seriesItem.year = path;
                seriesItem.cover = poster;
                seriesItem.season = banner;
                seriesItem.url = url;
                seriesItem.download = type;
                seriesItem.imdb = status;

                list.add(seriesItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bollywoodList = BollywoodCache.list;

        // A new horizontal layout manager and adapter are built on each call, so a reload replaces
        // the previous binding completely.
        binding.bollywoodRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        MovieAdapter adapter = new MovieAdapter();
        adapter.movies = bollywoodList;
        binding.bollywoodRecyclerview.setAdapter(adapter);
        binding.bollywood.setVisibility(View.VISIBLE);
    }

    public final void loadHollywood(String jsonString) {
        String data = jsonString;
        binding.loading.setVisibility(View.GONE);
        // Same pattern as loadBollywood but into HollywoodCache.list, with MovieItem2 items; a
        // JSON error is swallowed silently and the partial list is shown.
        ArrayList list = HollywoodCache.list;
        list.clear();
        try {
            JSONObject root = new JSONObject(data);
            JSONArray hollywoodArray = root.getJSONArray(StringDecoder.decode(-8445289175052L));
            for (int i = 0; i < hollywoodArray.length(); i++) {
                JSONObject movieObj = hollywoodArray.getJSONObject(i);
                // The value is discarded, but getString throws when the key is missing, which ends
                // the loop for this and every later item.
                movieObj.getString(StringDecoder.decode(-8479648913420L));
                String title = movieObj.getString(StringDecoder.decode(-8492533815308L));
                String category = movieObj.getString(StringDecoder.decode(-8501123749900L));
                String path = movieObj.getString(StringDecoder.decode(-8509713684492L));
                String s = movieObj.getString(StringDecoder.decode(-8518303619084L)).replace(StringDecoder.decode(-8526893553676L), StringDecoder.decode(-8608497932300L));
                String status = movieObj.getString(StringDecoder.decode(-8672922441740L));
                String poster = movieObj.getString(StringDecoder.decode(-8681512376332L));
                String banner = movieObj.getString(StringDecoder.decode(-8690102310924L));

                // Constructor order is title, category, path, the rewritten URL, status, poster,
                // banner; the same order is used in loadSeries.
                list.add(new MovieItem2(title, category, path, s, status, poster, banner));
            }
        } catch (JSONException e) {
        }
        hollywoodList = HollywoodCache.list;

        binding.hollywoodRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        MovieAdapter adapter = new MovieAdapter(hollywoodList);
        binding.hollywoodRecyclerview.setAdapter(adapter);
        binding.hollywood.setVisibility(View.VISIBLE);
    }

    public final void loadSeries(String jsonString) {
        String data = jsonString;
        binding.loading.setVisibility(View.GONE);
        // Fills MovieCache.list, not a series-specific cache, from the array stored under the
        // series key that handleWatchJson wraps.
        ArrayList list = MovieCache.list;
        list.clear();
        try {
            JSONObject root = new JSONObject(data);
            JSONArray seriesArray = root.getJSONArray(StringDecoder.decode(-8191886104588L));
            for (int i = 0; i < seriesArray.length(); i++) {
                JSONObject s1 = seriesArray.getJSONObject(i);
                // Present only for the missing-key check: a missing key throws and stops the loop.
                s1.getString(StringDecoder.decode(-8226245842956L));
                String title = s1.getString(StringDecoder.decode(-8239130744844L));
                String category = s1.getString(StringDecoder.decode(-8247720679436L));
                String path = s1.getString(StringDecoder.decode(-8256310614028L));
                String s = s1.getString(StringDecoder.decode(-8264900548620L)).replace(StringDecoder.decode(-8273490483212L), StringDecoder.decode(-8355094861836L));
                String status = s1.getString(StringDecoder.decode(-8419519371276L));
                String poster = s1.getString(StringDecoder.decode(-8428109305868L));
                String banner = s1.getString(StringDecoder.decode(-8436699240460L));

                list.add(new MovieItem2(title, category, path, s, status, poster, banner));
            }
        } catch (JSONException e) {
        }
        seriesList = MovieCache.list;

        binding.seriesRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        MovieAdapter adapter = new MovieAdapter(seriesList);
        binding.seriesRecyclerview.setAdapter(adapter);
        binding.series.setVisibility(View.VISIBLE);

    }

    /**
     * Set to true when the pinned carousel item is inserted. Nothing in this class sets it back,
     * so from then on neither loadCarousel nor onResume starts auto-scroll.
     */
    public boolean resumed = false;
    
    public final void loadCarousel(String s) {

        String data = s;
        binding.loading.setVisibility(View.GONE);
        binding.flash.setVisibility(View.VISIBLE);
        // CarouselLoader fills the static CarouselLoader.items, which this method then uses as the
        // carousel data.
        CarouselLoader carouselLoader = new CarouselLoader(data, this);
        carouselLoader.load();
        carouselList = CarouselLoader.items;


        // When this preference matches, a ContentItem built from decoded constants and the stored
        // category is put at index 0, ahead of the loaded items.
        String preRelease = preferences.getString(StringDecoder.decode(-27102627108876L));
        if (preRelease.equals(StringDecoder.decode(-27119806978060L))) {
            resumed = true;
            String pre_cat = preferences.getString(StringDecoder.decode(-27240066062348L));
            ArrayList pre_list1 = carouselList;
            ContentItem pre_item = new ContentItem(StringDecoder.decode(-27141281814540L), StringDecoder.decode(-27201411356684L), StringDecoder.decode(-27205706323980L),
                    StringDecoder.decode(-27210001291276L), StringDecoder.decode(-27214296258572L), StringDecoder.decode(-27222886193164L), StringDecoder.decode(-27227181160460L),
                    StringDecoder.decode(-27231476127756L), StringDecoder.decode(-27235771095052L), pre_cat, StringDecoder.decode(-27270130833420L), StringDecoder.decode(-27274425800716L));
            pre_list1.add(0, pre_item);
        }

        ArrayList list1 = carouselList;
        String url = baseUrl;
        // AdapterMain and EpisodeGridAdapter receive the same list object, so the pinned item also
        // appears first in the feature row.
        AdapterMain adapterMain = new AdapterMain(list1, url, this);
        mainAdapter = adapterMain;
        binding.carouselRecyclerView.setAdapter(mainAdapter);
        binding.featureRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList list = carouselList;
        String api = baseUrl;
        EpisodeGridAdapter adapter2 = new EpisodeGridAdapter();
        adapter2.items = list;
        adapter2.api = api;
        binding.featureRecyclerview.setAdapter(adapter2);
        // The carousel gets the infinite layout manager and snap helper before any scroll is
        // requested, so the start-position scroll below goes through it.
        InfiniteLayoutManager layoutManager = new InfiniteLayoutManager(0);
        binding.carouselRecyclerView.setLayoutManager(layoutManager);
        CarouselSnapHelper snapHelper = new CarouselSnapHelper();
        snapHelper.attach(binding.carouselRecyclerView);

        // Listener and post runnable of kind 0 are attached before the initial scroll and those of
        // kind 1 after it.
        binding.carouselRecyclerView.addOnScrollListener(new CarouselScrollListener(this, 0));
        binding.carouselRecyclerView.post(new PostRunnable(this, 0));
        // Start near the middle of the virtual list so it can be scrolled both ways.
        if (!carouselList.isEmpty()) {
            // Rounding down to a multiple of the size puts the start on the first item. With 5
            // items: 1073741823 / 5 = 214748364, and times 5 = 1073741820, which is 0 modulo 5.
            int startPosition = ((Integer.MAX_VALUE / 2) / carouselList.size()) * carouselList.size();
            layoutManager.scrollToPositionWithOffset(startPosition, 0);
        }

        binding.carouselRecyclerView.addOnScrollListener(new CarouselScrollListener(this, 1));
        binding.carouselRecyclerView.post(new PostRunnable(this, 1));


        // Rebuilt on every carousel load, so onPause and onResume act on the most recent task.
        autoScrollTask = new TaskRunner(17, this);

        if (autoScrollEnabled && !resumed) {
            autoScrollEnabled = true;
            // Removing before posting keeps a single pending auto-scroll even when onResume has
            // already posted one.
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, 3000);
        }
    }

    public int selectedTab = 0;

    /**
     * Each top-level array is rewrapped under its own key, so each load method parses a
     * self-contained object. If any of the four arrays is missing, the exception comes before any
     * load call. No row is shown; the loading and retry views are made visible instead.
     */
    public final void handleWatchJson(String s) {
        String jsonString = s;
        // The response is passed through fixUrl only when this preference flag matches and
        // debugMode is off.
        if (preferences.getString(StringDecoder.decode(-26793389463564L)).equals(StringDecoder.decode(-26844929071116L))) {
            if (!debugMode) {
                jsonString = ApiResponseDecoder.fixUrl(jsonString);
            }
        }
        tabCallback.log(StringDecoder.decode(-26874993842188L), jsonString);
        try {
            JSONObject root = new JSONObject(jsonString);
            // Each array is read from the response under one key and put under the key its load
            // method expects; for example, the series array is wrapped under the key loadSeries
            // reads.
            JSONObject carouselObj = new JSONObject().put(StringDecoder.decode(-26917943515148L),
                    root.getJSONArray(StringDecoder.decode(-26952303253516L)));
            String carousel = carouselObj.toString();
            JSONObject seriesObj = new JSONObject().put(StringDecoder.decode(-8191886104588L),
                    root.getJSONArray(StringDecoder.decode(-26995252926476L)));
            String series = seriesObj.toString();
            JSONObject hollywoodObj = new JSONObject().put(StringDecoder.decode(-8445289175052L),
                    root.getJSONArray(StringDecoder.decode(-27042497566732L)));
            String hollywood = hollywoodObj.toString();
            JSONObject bollywoodObj = new JSONObject().put(StringDecoder.decode(-8698692245516L),
                    root.getJSONArray(StringDecoder.decode(-27089742206988L)));
            String bollywood = bollywoodObj.toString();
            // Carousel, series, Hollywood and Bollywood are loaded in that order, after all four
            // arrays were extracted.
            loadCarousel(carousel);
            loadSeries(series);
            loadHollywood(hollywood);
            loadBollywood(bollywood);
        } catch (JSONException e) {
            e.printStackTrace();
            onLoadError(this, e);
        }

    }

    /**
     * colorResId is a colour resource id, not a colour value; getColor resolves it. Only a
     * LayerDrawable background that has a layer with id background_layer is tinted; any other view
     * is left as it is.
     */
    public final void tintLayerBackground(int colorResId, View view) {

        int mResId = colorResId;
        View targetView = view;
        Drawable background = targetView.getBackground();
        if (!(background instanceof LayerDrawable)) return;
        Drawable mDrawable;
        LayerDrawable layerDrawable = (LayerDrawable) background;
        mDrawable = layerDrawable.findDrawableByLayerId(R.id.background_layer);

        if (mDrawable != null) {
            // Zero removes the tint list, returning the layer to its own colours; this is how
            // theme selection 0 restores the default look.
            if (mResId == 0) {
                mDrawable.setTintList(null);
            } else {
                mDrawable.setTint(getColor(mResId));
            }
        }
    }

    public final void fetchHomeData() {
        debugMode = false;
        binding.retry.setVisibility(View.GONE);
        // A preference flag chooses between an authenticated request built with extraValue and a
        // plain fetch; each then runs on the io scheduler and is observed on the UI thread.
        if (preferences.getString(StringDecoder.decode(-26664540444684L)).equals(StringDecoder.decode(-26681720313868L))) {
            String url = baseUrl + StringDecoder.decode(-26707490117644L);
            String password = extraValue;
            RequestObservable request = ApiHelper.buildAuthRequest(url, password);
            RequestObservable observable = request.prepare().subscribeOn(SchedulerPool.io);
            TaskScheduler mainThread = UiThread.scheduler();
            // HomeDataCallback kind 1 receives the success result and kind 2 receives the error.
            HomeDataCallback onSuccess = new HomeDataCallback(this, 1);
            HomeDataCallback onError = new HomeDataCallback(this, 2);
            ComposedObserver observer = new ComposedObserver(onSuccess, onError);
            try {
                observable.subscribeActual(new ObserveOnWrapper(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ErrorWrapper.wrap(e, "subscribeActual failed", e);
            }
            // Added only after subscribeActual returns, so a failed subscribe never leaves an
            // observer in the bag.
            disposables.add(observer);
        } else {
            String url = baseUrl + StringDecoder.decode(-26750439790604L);
            RequestObservable observable = HttpClient2.fetch(url).subscribeOn(SchedulerPool.io);
            TaskScheduler mainThread = UiThread.scheduler();
            HomeDataCallback onSuccess = new HomeDataCallback(this, 1);
            HomeDataCallback onError = new HomeDataCallback(this, 2);
            ComposedObserver observer = new ComposedObserver(onSuccess, onError);
            try {
                observable.subscribeActual(new ObserveOnWrapper(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ErrorWrapper.wrap(e, "subscribeActual failed", e);
            }
            disposables.add(observer);
        }
    }

    public final void fetchRemoteConfig() {
        String configType = preferences.getString(StringDecoder.decode(-26432612210700L));
        if (configType.equals(StringDecoder.decode(-26454087047180L))) {
            binding.retry.setVisibility(View.GONE);
            final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // A minimum fetch interval of 0 makes every call fetch from the server instead of
            // reusing recently fetched values; the XML defaults apply until activation completes.
            final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build();
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            firebaseRemoteConfig.setDefaultsAsync(R.xml.config);
            // Registered with the activity, so Tasks removes the listener when the activity stops;
            // the result goes to ConfigCallback kind 19 along with the config instance.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new ConfigCallback(19, this, firebaseRemoteConfig));
        } else {
            // Without remote config, a passing cache-version check loads home data directly;
            // otherwise the prompt receives HomeDataCallback kind 0.
            if (CacheVersionChecker.check(this, StringDecoder.decode(-26475561883660L), StringDecoder.decode(-26539986393100L))) {
                fetchHomeData();
            } else {
                tabCallback.showPrompt(StringDecoder.decode(-26874993842188L), new HomeDataCallback(this, 0));
            }
        }
        // The watch list is refreshed on every path, right away, without waiting for any network
        // result.
        sendRequestWatchList();
    }

    public final void updateVisibilityForTab() {
        // Only tabs 1 and 2 change these views; any other stored value keeps the layout's own
        // visibility.
        if (selectedTab == 1) {
            binding.south.setVisibility(View.VISIBLE);
            binding.bolly.setVisibility(View.GONE);
            binding.telegram.setVisibility(View.GONE);
        }
        if (selectedTab == 2) {
            binding.south.setVisibility(View.GONE);
            binding.bolly.setVisibility(View.VISIBLE);
            binding.telegram.setVisibility(View.VISIBLE);
        }
    }

    public final void cycleColorTheme() {
        String color_key = StringDecoder.decode(-28610160629772L);
        // Example: a stored 2 becomes 3 and maps to R.color.two; a stored 6 becomes 7, wraps to 0
        // and clears the tint.
        int current_selection = preferences.getInt(color_key);
        int next_selection = current_selection + 1;
        if (next_selection > 6) {
            next_selection = 0;
        }
        // The new selection is saved before it is applied, so onCreate on the next launch shows
        // the same colour.
        preferences.setInt(next_selection, StringDecoder.decode(-28610160629772L));

        // Selection n from 1 to 6 maps to the n-th colour in the order zero, one, two, three,
        // four, five; onCreate repeats this table, and the two must stay in step.
        int backgroundLayerResId = 0;
        if (next_selection == 0) {
            backgroundLayerResId = 0;
        } else if (next_selection == 1) {
            backgroundLayerResId = R.color.zero;
        } else if (next_selection == 2) {
            backgroundLayerResId = R.color.one;
        } else if (next_selection == 3) {
            backgroundLayerResId = R.color.two;
        } else if (next_selection == 4) {
            backgroundLayerResId = R.color.three;
        } else if (next_selection == 5) {
            backgroundLayerResId = R.color.four;
        } else if (next_selection == 6) {
            backgroundLayerResId = R.color.five;
        } else {
            preferences.setInt(0, StringDecoder.decode(-28648815335436L));
        }
        // Untinted, the top stroke falls back to glass_border and the ticker text to white;
        // otherwise both take the theme colour.
        int strokColor = backgroundLayerResId == 0 ? R.color.glass_border : backgroundLayerResId;
        int updateColor = backgroundLayerResId == 0 ? R.color.white : backgroundLayerResId;

        tintLayerBackground(backgroundLayerResId, binding.actionButtons);
        tintLayerBackground(backgroundLayerResId, binding.poster);

        binding.top.setStrokeColor(ColorHelper.getColor(this, strokColor));
        binding.updates.setTextColor(ColorHelper.getColor(this, updateColor));

        // Refreshes carousel items so they can pick up the new colour; skipped when the carousel
        // has not been loaded yet.
        if (mainAdapter != null) {
            mainAdapter.notifyDataSetChanged();
        }
    }

    /** The blocking dialog of Main, MainTv and LiveStream; kind is their DialogClickListener's. */
    public static void checkPackage(ActionBarActivity activity, int kind) {
        // The dialog appears only if getPackageInfo finds the decoded package;
        // NameNotFoundException means no dialog and nothing else happens.
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(StringDecoder.decode(-27575073511436L), PackageManager.GET_ACTIVITIES);
            DialogBuilder builder = new DialogBuilder(activity, R.style.ThemeOverlay_App_MaterialAlertDialog);
            DialogParams dialogParams = builder.params;
            dialogParams.title = StringDecoder.decode(-27665267824652L);
            // Not cancelable, so the user can leave it only through the positive button,
            // DialogClickListener of the given kind.
            dialogParams.cancelable = false;
            builder.setPositiveButton(StringDecoder.decode(-27884311156748L),
                    new DialogClickListener(activity, kind));
            builder.show();
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // The layout extends behind a transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // The binding must be set as content before any view is reached below.
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.lottie.setAnimation(R.raw.pigeon);

        int size = binding.logo.getLayoutParams().height;

        preferences = new Preferences(this);

        ConfigLoader.load(this);

        tabCallback = new ApiClient(this, 14);

        // With no extras, baseUrl stays null, carouselList stays null, selectedTab stays 0 and
        // requiredVersion stays 0.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                baseUrl = getIntent().getStringExtra(StringDecoder.decode(-25900036265996L));
                extraId = getIntent().getStringExtra(StringDecoder.decode(-25917216135180L));
                getIntent().getStringExtra(StringDecoder.decode(-25930101037068L));
                extraCategory = getIntent().getStringExtra(StringDecoder.decode(-25942985938956L));
                extraTitle = getIntent().getStringExtra(StringDecoder.decode(-25960165808140L));
                getIntent().getStringExtra(StringDecoder.decode(-25981640644620L));
                updateConfig = getIntent().getStringExtra(StringDecoder.decode(-25994525546508L));
                getIntent().getIntExtra(StringDecoder.decode(-26024590317580L), 0);
                requiredVersion = 3;
                // The saved tab is read here so that updateVisibilityForTab, called next, can
                // apply it.
                selectedTab = preferences.getInt(StringDecoder.decode(-26037475219468L));
                carouselList = new ArrayList();
            }
        }

        updateVisibilityForTab();

        // A failure while setting up the ticker is only logged, and the rest of onCreate still
        // runs.
        try {
            // Selecting the TextView lets a marquee-style ticker scroll.
            binding.updates.setSelected(true);
            binding.updates.setText(preferences.getString(StringDecoder.decode(-26226453780492L)));
            String category = preferences.getString(StringDecoder.decode(-26252223584268L));
            if (category.isEmpty()) {
                binding.updates.setVisibility(View.GONE);
            }
            binding.updates.setOnClickListener(new TabClickListener(this, 7));

        } catch (Exception e) {
            Log.e(StringDecoder.decode(-26277993388044L), StringDecoder.decode(-26355302799372L), e);
        }

        // The snowfall runs only when this preference matches the decoded value; the ActionTimer
        // takes the same duration (10000) and spawn timing (160) that were just set.
        String crismastheme = preferences.getString(StringDecoder.decode(-26183504107532L));
        if (crismastheme.equals(StringDecoder.decode(-26204978944012L))) {
            binding.snowflakeLayout.start();
            binding.snowflakeLayout.setAnimateDuration(10000);
            binding.snowflakeLayout.setGenerateSnowTiming(160);
            binding.snowflakeLayout.enablePlus = true;
            binding.snowflakeLayout.mmax = 60;
            binding.snowflakeLayout.plus = 10;
            binding.snowflakeLayout.setEnableRandomCurving(true);
            binding.snowflakeLayout.setEnableAlphaFade(true);
            binding.snowflakeLayout.snowTimer = new ActionTimer(binding.snowflakeLayout, binding.snowflakeLayout.animateDuration, binding.snowflakeLayout.generateSnowTiming).start();
        }

        ImageLoader imageLoader = Glide.getRetriever(this).get(this);
        imageLoader.setDefaultOptions(new ImageOptions());
        ImageRequest requestBuilder = imageLoader.load(baseUrl + StringDecoder.decode(-26127669532684L));
        ImageRequest requestBuilder2 = requestBuilder.placeholder(R.drawable.logo_text);
        ImageRequest requestBuilder3 = requestBuilder2.error(R.drawable.logo_text);
        // A signature built from the current time gives each launch a new Glide cache key, so the
        // logo is fetched again instead of coming from cache; logo_text is shown while it loads
        // and on failure.
        ImageRequest requestBuilder4 = requestBuilder3.signature(new VersionSignature(String.valueOf(System.currentTimeMillis())));
        ImageRequest requestBuilder5 = requestBuilder4.transition(ImageTransitionFactory.create());
        ImageRequest display = requestBuilder5.listener(new LogoLoadListener(0));
        display.into(binding.logo);

        binding.logo.setOnTouchListener(new SnowTouchListener(0));
        binding.logo.setOnClickListener(new TabClickListener(this, 5));
        // Each button gets a TabClickListener whose kind number selects its action; the kinds in
        // use here are 0 to 14.
        binding.library.setOnClickListener(new TabClickListener(this, 0));
        String ticker = preferences.getString(StringDecoder.decode(-26093309794316L));
        if (ticker.isEmpty()) {
            binding.web.setVisibility(View.GONE);
        }
        binding.web.setOnClickListener(new TabClickListener(this, 11));
        binding.changeTabs.setOnClickListener(new TabClickListener(this, 12));
        binding.webshow.setOnClickListener(new TabClickListener(this, 13));
        binding.movies.setOnClickListener(new TabClickListener(this, 14));
        binding.logo.setOnLongClickListener(new LongClickListener(this, 0));
        binding.holly.setOnClickListener(new TabClickListener(this, 1));
        binding.live.setOnClickListener(new TabClickListener(this, 2));
        binding.south.setOnClickListener(new TabClickListener(this, 3));
        binding.faq.setOnClickListener(new TabClickListener(this, 4));
        binding.bolly.setOnClickListener(new TabClickListener(this, 6));
        binding.telegram.setOnClickListener(new TabClickListener(this, 8));
        binding.share.setOnClickListener(new TabClickListener(this, 9));
        binding.retry.setOnClickListener(new TabClickListener(this, 10));

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        try {
            // Screens 1920 px tall or shorter get a 360 x 410 dp carousel with a 100 dp top
            // margin; at density 3 that is 1080 x 1230 px with a 300 px margin.
            if (displayMetrics.heightPixels <= 1920) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, displayMetrics), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 410, displayMetrics));
                lp.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, displayMetrics), 0, 0);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                binding.carouselRecyclerView.setLayoutParams(lp);
            }
        } catch (Exception e) {

        }

        // Data loading starts only after preferences, baseUrl and the binding are in place,
        // because every path reads them.
        fetchRemoteConfig();

        checkPackage(this, 1);

        // Applies the saved colour without moving it to the next one, using the same table as
        // cycleColorTheme.
        int id = preferences.getInt(StringDecoder.decode(-28610160629772L));

        int backgroundLayerResId = 0;

        if (id == 0) {
            backgroundLayerResId = 0;
        } else if (id == 1) {
            backgroundLayerResId = R.color.zero;
        } else if (id == 2) {
            backgroundLayerResId = R.color.one;
        } else if (id == 3) {
            backgroundLayerResId = R.color.two;
        } else if (id == 4) {
            backgroundLayerResId = R.color.three;
        } else if (id == 5) {
            backgroundLayerResId = R.color.four;
        } else if (id == 6) {
            backgroundLayerResId = R.color.five;
        }
        int storkcolor1 = backgroundLayerResId == 0 ? R.color.glass_border : backgroundLayerResId;
        int updateColor = backgroundLayerResId == 0 ? R.color.white : backgroundLayerResId;
        tintLayerBackground(backgroundLayerResId, binding.actionButtons);
        tintLayerBackground(backgroundLayerResId, binding.poster);
        binding.top.setStrokeColor(ColorHelper.getColor(this, storkcolor1));
        binding.updates.setTextColor(ColorHelper.getColor(this, updateColor));

    }

    @Override
    public final void onDestroy() {
        try {
            // The whole cache directory is removed on each destroy, including files the image
            // loader may have cached.
            deleteRecursive(getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared before super.onDestroy, while the activity is still valid.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the flag and removing the pending task stops auto-scroll while the activity is
        // hidden.
        autoScrollEnabled = false;
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so an unanswered update dialog appears again each time the user
        // returns.
        checkForUpdate(this, updateConfig, requiredVersion);
        // Auto-scroll restarts only when no pinned item was inserted, with the same
        // remove-then-post step as loadCarousel.
        if (!resumed) {
            autoScrollEnabled = true;
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, 3000);
        }
        sendRequestWatchList();
        // When AppPermissions.check returns true, the process exits with status 1 right after
        // resuming.
        if (AppPermissions.check()) {
            System.exit(1);
        }
    }

    public final void sendRequestWatchList() {
        // The DAO is queried on the calling thread, which is the UI thread for both callers,
        // onResume and fetchRemoteConfig.
        watchItems = (ArrayList) RoomDBWatch.getInstance(this).dao().getAll();
        // The bottom bar is only ever shown here; an empty result leaves its visibility unchanged.
        if (!watchItems.isEmpty()) {
            binding.bottomBar.setVisibility(View.VISIBLE);
        }
        binding.libraryRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A new LibraryAdapter is bound on each refresh and gets the binding so it can reach other
        // views.
        LibraryAdapter simple = new LibraryAdapter(this, watchItems, binding);
        binding.libraryRecyclerview.setAdapter(simple);
    }
}
