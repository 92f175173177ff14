/*
 * Builds a grid screen of series pages from a layout it binds by hand, then chooses a startup path
 * from stored preferences: a Firebase Remote Config fetch, a tracker request, or a direct network
 * fetch through fetchSecure. Network work is subscribed on an IO scheduler and observed on the
 * main thread, and callbacks are built from SeriesAction codes. loadPages parses page JSON into
 * the shared PageStore list and installs a GridAdapter, then either chains fetchData or hides the
 * loading panel. loadCategories fills CategoryStore the same way. The fetchPending flag, cleared
 * at the start of each fetch, decides whether incoming text is first passed through
 * UrlHelper.resolveUrl, and onDestroy disposes both subscription containers.
 */
package com.app.bluesun.view;

import android.app.UiModeManager;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.app.bluesun.R;
import com.google.firebase.Functions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GridAdapter;
import unnamed.VastHttpClient;
import unnamed.ActivityShowBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.DeviceInfo;
import unnamed.ApiHelper;
import unnamed.SchedulerMapper;
import unnamed.CategoryStore;
import unnamed.SeriesClickListener;
import unnamed.StringDecoder;
import unnamed.CategoryItem;
import unnamed.ObserveOnSubscriber;
import unnamed.CallbackPair;
import unnamed.Preferences;
import unnamed.ResultCallback3;
import unnamed.ConfigLoader;
import unnamed.SeriesAction;
import unnamed.ApiClient;
import unnamed.ComposedObserver;
import unnamed.StreamOpener;
import unnamed.AndroidSchedulers;
import unnamed.ItemClickDispatcher;
import unnamed.HttpClient2;
import unnamed.AccessibilityHelper;
import unnamed.SelectionCallback;
import unnamed.UrlHelper;
import unnamed.SearchHintWatcher;
import unnamed.PageStore;
import unnamed.Scheduler;
import unnamed.SeriesEntry;
import unnamed.CacheVersionChecker;
import unnamed.Observable;
import unnamed.CompositeDisposable;
import unnamed.StringUtils;

public class Series extends ActionBarActivity {
    /**
     * Holds the subscriptions made by fetchSecure and fetchData so that onDestroy can cancel them
     * with the activity.
     */
    public final CompositeDisposable loadDisposables = new CompositeDisposable();
    public Preferences prefs;
    public String baseUrl;
    public String title;
    public String coverUrl;
    public ApiClient tracker;
    public ArrayList pageItems;
    public GridAdapter gridAdapter;
    public String lastQuery;
    /**
     * Starts true and becomes false once loadCategories finishes, or once loadPages finishes
     * without chaining a further fetch.
     */
    public Boolean loading = true;
    public String author, description;
    public ActivityShowBinding viewHolder;
    /**
     * When true, loadPages and loadCategories use their input text as is instead of resolving it
     * through UrlHelper; fetchSecure and fetchData both reset it to false before subscribing.
     */
    public boolean fetchPending = false;
    public final CompositeDisposable fetchDisposables = new CompositeDisposable();
    /**
     * A colour resource value equal to this index means no colour was chosen, so tintStroke falls
     * back to the glass border colour.
     */
    public static final int defaultIndex = 0;
    public int colorIndex = defaultIndex;

    @Override
    public final void onDestroy() {
        // Both containers are disposed before the superclass teardown, so no pending callback
        // reaches views of a destroyed activity.
        loadDisposables.dispose();
        fetchDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // While the search field holds text, back resets the field to a decoded constant and keeps
        // the screen open; only a back press on an empty field finishes the activity.
        if (!((EditText) viewHolder.search).getText().toString().isEmpty()) {
            ((EditText) viewHolder.search).setText(StringDecoder.decode(-49698450053132L));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Static helper that takes the activity explicitly; it shows the loading panel together with
     * the retry button so the user can start the load again.
     */
    public static void showLoadError(Series series, Throwable th) {
        ((LinearLayout) series.viewHolder.loading).setVisibility(View.VISIBLE);
        ((Button) series.viewHolder.retry).setVisibility(View.VISIBLE);
        // Stays false if the connectivity lookup throws, so any failure there leads to the offline
        // toast rather than the log line.
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    series.getSystemService(ConnectivityManager.class);
            android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // A null active network also counts as offline; when a network is connected, the throwable
        // is only logged and no toast is shown.
        if (!isConnected) {
            Toast.makeText(series, StringDecoder.decode(-49071384827916L), Toast.LENGTH_LONG).show();
        } else {
            Log.d(StringDecoder.decode(-49217413715980L),
                    StringDecoder.decode(-49316197963788L) + th.toString());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_show, null, false);
        // Binds the views of activity_show; the first one that is missing is reported by its resource name.
        int missingId = R.id.adHide2;
        // Each lookup sets missingId before it runs, so breaking out of this labelled block leaves
        // the id of the first absent view; for example, if the grid is missing, missingId is
        // R.id.gridView and the throw below names that resource.
        bind:
        {
            RelativeLayout adHide2 = (RelativeLayout) StreamOpener.findChildViewById(R.id.adHide2, view);
            if (adHide2 == null) {
                break bind;
            }
            missingId = R.id.gridView;
            GridView gridView = (GridView) StreamOpener.findChildViewById(R.id.gridView, view);
            if (gridView == null) {
                break bind;
            }
            missingId = R.id.head;
            TextView head = (TextView) StreamOpener.findChildViewById(R.id.head, view);
            if (head == null) {
                break bind;
            }
            missingId = R.id.loading;
            LinearLayout loadingLayout = (LinearLayout) StreamOpener.findChildViewById(R.id.loading, view);
            if (loadingLayout == null) {
                break bind;
            }
            missingId = R.id.lottie;
            LottieAnimationView lottie = (LottieAnimationView) StreamOpener.findChildViewById(R.id.lottie, view);
            if (lottie == null) {
                break bind;
            }
            missingId = R.id.one_x_banner;
            ImageView oneXBanner = (ImageView) StreamOpener.findChildViewById(R.id.one_x_banner, view);
            if (oneXBanner == null) {
                break bind;
            }
            missingId = R.id.retry;
            Button retry = (Button) StreamOpener.findChildViewById(R.id.retry, view);
            if (retry == null) {
                break bind;
            }
            missingId = R.id.search;
            EditText search = (EditText) StreamOpener.findChildViewById(R.id.search, view);
            if (search == null) {
                break bind;
            }
            missingId = R.id.search_dual;
            ImageView searchDual = (ImageView) StreamOpener.findChildViewById(R.id.search_dual, view);
            if (searchDual == null) {
                break bind;
            }
            missingId = R.id.search_eng;
            ImageView searchEng = (ImageView) StreamOpener.findChildViewById(R.id.search_eng, view);
            if (searchEng == null) {
                break bind;
            }
            missingId = R.id.search_hin;
            ImageView searchHin = (ImageView) StreamOpener.findChildViewById(R.id.search_hin, view);
            if (searchHin == null) {
                break bind;
            }
            // Reached only when all eleven lookups succeeded, so the binding never holds a null
            // view.
            LinearLayout root = (LinearLayout) view;
            ActivityShowBinding binding = new ActivityShowBinding();
            binding.adHide2 = adHide2;
            binding.gridView = gridView;
            binding.head = head;
            binding.loading = loadingLayout;
            binding.lottie = lottie;
            binding.oneXBanner = oneXBanner;
            binding.retry = retry;
            binding.search = search;
            binding.searchDual = searchDual;
            binding.searchEng = searchEng;
            binding.searchHin = searchHin;
            viewHolder = binding;
            setContentView(root);
            // Preferences and the tracker are created before any branch below reads a preference
            // or sends a request through the tracker.
            prefs = new Preferences(this);
            tracker = new ApiClient(this, 14);
            ((LottieAnimationView) viewHolder.lottie).setAnimation(R.raw.pigeon);
            UiModeManager uiModeManager = (UiModeManager) getSystemService(UiModeManager.class);
            uiModeManager.getCurrentModeType();
            Intent intent = getIntent();
            baseUrl = intent.getStringExtra(StringDecoder.decode(-48470089406476L));
            pageItems = new ArrayList<>();
            // When the stored value matches, the screen waits on Remote Config and hides retry;
            // otherwise a cache check chooses between a tracker request (SeriesAction code 0) and
            // fetchSecure.
            if (prefs.getString(StringDecoder.decode(-48487269275660L))
                    .equals(StringDecoder.decode(-48513039079436L))) {
                ((Button) viewHolder.retry).setVisibility(View.GONE);
                ConfigLoader.load(this);
                FirebaseRemoteConfig mRemoteConfig = FirebaseRemoteConfig.getInstance();
                // A minimum fetch interval of zero lets each launch fetch fresh values instead of
                // reusing cached ones, with defaults taken from the config XML resource.
                mRemoteConfig.setConfigSettingsAsync(
                        new FirebaseRemoteConfigSettings.Builder()
                                .setMinimumFetchIntervalInSeconds(0)
                                .build());
                mRemoteConfig.setDefaultsAsync(R.xml.config);
                // Passing the activity scopes the completion listener to it, so ComposedObserver
                // (code 29) receives the fetched config only while the activity is active.
                mRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new ComposedObserver(29, this, mRemoteConfig));
            } else {
                // A false result from the version check sends the request through the tracker; a
                // true result skips it and fetches directly.
                if (!CacheVersionChecker.check(this,
                        StringDecoder.decode(-48620413261836L),
                        StringDecoder.decode(-48706312607756L))) {
                    tracker.request(StringDecoder.decode(-49457931884556L), new SeriesAction(this, 0));
                } else {
                    fetchSecure();
                }
            }
            ((Button) viewHolder.retry).setOnClickListener(new SeriesClickListener(this, 0));
            // The ad container stays visible only when the stored value matches the decoded
            // constant.
            if (!prefs.getString(StringDecoder.decode(-48534513915916L))
                    .equals(StringDecoder.decode(-48598938425356L))) {
                ((RelativeLayout) viewHolder.adHide2).setVisibility(View.GONE);
            }
            // Starts a lookup tied to the activity's lifecycle scope, with one ResultCallback3 for
            // code 0 and one for code 1.
            Observable.observe(LifecycleOwnerKt.getLifecycleScope(this), new VastHttpClient(),
                    UrlHelper.resolveUrl(prefs.getString(StringDecoder.decode(-49603960772620L))),
                    new ResultCallback3(this, 0), new ResultCallback3(this, 1));
            ((ImageView) viewHolder.searchDual).setOnClickListener(new SeriesClickListener(this, 1));
            ((ImageView) viewHolder.searchEng).setOnClickListener(new SeriesClickListener(this, 2));
            ((ImageView) viewHolder.searchHin).setOnClickListener(new SeriesClickListener(this, 3));
            ((ImageView) viewHolder.oneXBanner).setOnClickListener(new SeriesClickListener(this, 4));
            ((EditText) viewHolder.search).setAccessibilityDelegate(new AccessibilityHelper(4, this));
            ((EditText) viewHolder.search).setCustomSelectionActionModeCallback(
                    new SelectionCallback(4));
            ((EditText) viewHolder.search).setOnClickListener(new SeriesClickListener(this, 5));
            ((EditText) viewHolder.search).addTextChangedListener(
                    new SearchHintWatcher(6, this));
            // Maps the stored colour choice to a resource: values 1 to 6 select the colours zero
            // to five, so a stored 3 gives R.color.two, and any other value, including 0, gives 0,
            // meaning no colour.
            int prefIndex = prefs.getInt(StringDecoder.decode(-28610160629772L));
            int colorRes;
            switch (prefIndex) {
                case 1:
                    colorRes = R.color.zero;
                    break;
                case 2:
                    colorRes = R.color.one;
                    break;
                case 3:
                    colorRes = R.color.two;
                    break;
                case 4:
                    colorRes = R.color.three;
                    break;
                case 5:
                    colorRes = R.color.four;
                    break;
                case 6:
                    colorRes = R.color.five;
                    break;
                default:
                    colorRes = 0;
                    break;
            }
            // The search icon needs a real colour, so 0 becomes white here, while tintStroke
            // receives the raw value and chooses its own default.
            int tintRes = colorRes == 0 ? R.color.white : colorRes;
            tintStroke(colorRes, (TextView) viewHolder.head);
            tintStroke(colorRes, (EditText) viewHolder.search);
            android.graphics.drawable.Drawable[] drawables =
                    ((EditText) viewHolder.search).getCompoundDrawablesRelative();
            // Index 0 of the relative compound drawables is the start drawable, which is null when
            // the field has no start icon.
            android.graphics.drawable.Drawable leftDrawable = drawables[0];
            if (leftDrawable != null) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // views that share the same drawable resource.
                android.graphics.drawable.Drawable wrappedDrawable = leftDrawable.mutate();
                wrappedDrawable.setTint(getColor(tintRes));
                ((EditText) viewHolder.search).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        wrappedDrawable, null, null, null);
            }
            // Only a layered banner background is touched; its background layer has any tint
            // removed so it draws its own colours.
            android.graphics.drawable.Drawable bannerBg = ((ImageView) viewHolder.oneXBanner).getBackground();
            if (bannerBg instanceof LayerDrawable) {
                LayerDrawable ld = (LayerDrawable) bannerBg;
                android.graphics.drawable.Drawable bgLayer =
                        ld.findDrawableByLayerId(R.id.background_layer);
                if (bgLayer != null) {
                    bgLayer.mutate().setTintList(null);
                }
            }
            ((GridView) viewHolder.gridView).setOnItemClickListener(new ItemClickDispatcher(7, this));
            Map hashMap = new HashMap();
            for (Iterator iterator = pageItems.iterator(); iterator.hasNext();) {
                SeriesEntry entry = (SeriesEntry) iterator.next();
                String category = entry.category;
                if (hashMap.containsKey(category)) {
                    ((ArrayList) hashMap.get(category)).add(entry);
                } else {
                    ArrayList arrayList = (ArrayList) hashMap.get(category);
                    arrayList.add(entry);
                    hashMap.put(category, arrayList);
                }
            }
            return;
        }
        // Reached only through a break in the block above, with missingId naming the first view
        // that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Restyles a view whose background is a LayerDrawable: the stroke layer takes the chosen
     * colour at 1dp, and any tint is cleared from the background layer; other backgrounds are left
     * unchanged.
     */
    public final void tintStroke(int secondHint, View mEditText) {
        android.graphics.drawable.Drawable childBg = mEditText.getBackground();
        if (childBg instanceof LayerDrawable) {
            LayerDrawable ld = (LayerDrawable) childBg;
            android.graphics.drawable.Drawable strokeDrawable =
                    ld.findDrawableByLayerId(R.id.stroke_layer);
            // The stroke can be set only on a GradientDrawable layer, so a layer of any other type
            // is skipped.
            if (strokeDrawable instanceof android.graphics.drawable.GradientDrawable) {
                android.graphics.drawable.GradientDrawable gd =
                        (android.graphics.drawable.GradientDrawable) strokeDrawable.mutate();
                // A colour value of 0 (defaultIndex) falls back to the glass border colour; any
                // other value is used as a colour resource id.
                int strokeColorRes = secondHint == defaultIndex ? R.color.glass_border : secondHint;
                int strokeColor = getColor(strokeColorRes);
                int strokeWidthInDp = 1;
                float density = getResources().getDisplayMetrics().density;
                // Converts dp to pixels and truncates; at a density of 2.75, 1dp becomes 2.75 and
                // the cast gives 2 pixels.
                int strokeWidthInPx = (int) (strokeWidthInDp * density);
                gd.setStroke(strokeWidthInPx, strokeColor);
            }
            android.graphics.drawable.Drawable backgroundLayer = ld.findDrawableByLayerId(R.id.background_layer);
            if (backgroundLayer != null) {
                backgroundLayer.mutate().setTintList(null);
            }
        }
    }

    /**
     * Fills PageStore from a JSON object holding an array of pages, then installs a new grid
     * adapter. Any missing field in a page ends parsing at that page and shows the load error.
     */
    public final void loadPages(String jsonData) {
        String baseUrl2 = prefs.getString(StringDecoder.decode(-49376327505932L));
        // Input is resolved through UrlHelper only when the stored value matches and no fetch is
        // flagged as pending.
        if (baseUrl2.equals(StringDecoder.decode(-49427867113484L)) && !fetchPending) {
            jsonData = UrlHelper.resolveUrl(jsonData);
        }
        ApiClient apiClient = tracker;
        apiClient.log(StringDecoder.decode(-49457931884556L), jsonData);
        String jsonData2 = jsonData;
        Object mutex = PageStore.lock;
        ArrayList items = PageStore.items;
        // The store list is shared and cleared in place, so every holder of PageStore.items sees
        // the new pages and not a copy.
        items.clear();
        try {
            JSONArray pages = new JSONObject(jsonData2).getJSONArray(StringDecoder.decode(-9789613938700L));
            for (int i = 0; i < pages.length(); i++) {
                JSONObject page = pages.getJSONObject(i);
                String id = page.getString(StringDecoder.decode(-9819678709772L));
                String name = page.getString(StringDecoder.decode(-9828268644364L));
                String postId = page.getString(StringDecoder.decode(-9836858578956L));
                String folder1D = page.getString(StringDecoder.decode(-9845448513548L));
                // Each occurrence of the first decoded substring in the link is replaced by the
                // second before the entry is built.
                String linkDecoded = page.getString(StringDecoder.decode(-9854038448140L))
                        .replace(StringDecoder.decode(-9862628382732L),
                                StringDecoder.decode(-9944232761356L));
                int pageNumber = page.getInt(StringDecoder.decode(-10008657270796L));
                SeriesEntry entity = new SeriesEntry(
                        id,
                        name,
                        postId,
                        folder1D,
                        linkDecoded,
                        pageNumber
                );
                items.add(entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showLoadError(this, e);
            return;
        }
        // Reverses the parse order so the last JSON entry appears first in the grid, for example
        // pages a, b, c show as c, b, a.
        Collections.reverse(items);
        // The field, the adapter's items and its filtered items all refer to the same shared store
        // list.
        pageItems = PageStore.items;
        GridAdapter adapter = new GridAdapter();
        adapter.host = this;
        adapter.items = pageItems;
        adapter.filteredItems = pageItems;

        gridAdapter = adapter;
        ((GridView) viewHolder.gridView).setAdapter(gridAdapter);
        // When the stored value matches, loading continues with a second fetch chosen by a cache
        // check; otherwise loading ends here and the panel is hidden.
        String autoTime = prefs.getString(StringDecoder.decode(-49466521819148L));
        if (autoTime.equals(StringDecoder.decode(-49483701688332L))) {
            boolean check = CacheVersionChecker.check(this,
                    StringDecoder.decode(-48805096855564L),
                    StringDecoder.decode(-48890996201484L));
            // A false check sends the request through the tracker with SeriesAction code 1; a true
            // check calls fetchData directly.
            if (!check) {
                tracker.request(StringDecoder.decode(-49002665351180L), new SeriesAction(this, 1));
            } else {
                fetchData();
            }
        } else {
            loading = false;
            ((LinearLayout) viewHolder.loading).setVisibility(View.GONE);
        }
    }

    public final void loadCategories(String jsonData) {
        String baseUrl = prefs.getString(StringDecoder.decode(-49513766459404L));
        // Same resolve rule as loadPages: resolve only when the stored value matches and no fetch
        // is pending.
        if (baseUrl.equals(StringDecoder.decode(-49565306066956L)) && !fetchPending) {
            jsonData = UrlHelper.resolveUrl(jsonData);
        }
        ApiClient apiClient = tracker;
        apiClient.log(StringDecoder.decode(-49595370838028L), jsonData);
        String jsonData2 = jsonData;
        ((LinearLayout) viewHolder.loading).setVisibility(View.GONE);
        Object mutex = CategoryStore.lock;
        ArrayList items = CategoryStore.items;
        // Clears the shared category list in place before refilling it.
        items.clear();
        try {
            JSONObject jsonObject = new JSONObject(jsonData2);
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(-7053719771148L));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                String id = jsonObject2.getString(StringDecoder.decode(-7088079509516L));
                String name = jsonObject2.getString(StringDecoder.decode(-7096669444108L));
                String slug = jsonObject2.getString(StringDecoder.decode(-7105259378700L));
                String coverUrl = jsonObject2.getString(StringDecoder.decode(-7113849313292L));
                String artUrl = jsonObject2.getString(StringDecoder.decode(-7122439247884L));
                String seriesId = jsonObject2.getString(StringDecoder.decode(-7131029182476L));
                String source = jsonObject2.getString(StringDecoder.decode(-7139619117068L));
                // Stores artUrl as link, seriesId as kind and source as badge, so the CategoryItem
                // field names differ from the local ones.
                CategoryItem item = new CategoryItem();
                item.id = id;
                item.name = name;
                item.slug = slug;
                item.image = coverUrl;
                item.link = artUrl;
                item.kind = seriesId;
                item.badge = source;
                items.add(item);
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        Collections.reverse(items);
        ArrayList categories = CategoryStore.items;
        loading = false;
    }

    public final void fetchSecure() {
        ((Button) viewHolder.retry).setVisibility(View.GONE);
        // Clears the pending flag, so later loadPages and loadCategories calls may resolve their
        // input through UrlHelper.
        fetchPending = false;
        String deviceInfo = DeviceInfo.getInfo();
        // Device info is encrypted and packed, then Base64 encoded with NO_WRAP, so the payload
        // has no line breaks.
        byte[] encrypted = Functions.encryptAndPack(deviceInfo);
        String payload = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        String fetchUrl = prefs.getString(StringDecoder.decode(-49011255285772L));
        CompositeDisposable disposables = loadDisposables;
        // A matching stored value sends an authenticated request that carries the payload;
        // otherwise a plain GET is made to the base URL plus a decoded suffix.
        if (fetchUrl.equals(StringDecoder.decode(-49028435154956L))) {
            String urlBase = baseUrl + StringDecoder.decode(-49054204958732L);
            Observable ob = ApiHelper.buildAuthRequest(urlBase, payload);
            Observable scheduled = ob.cache().subscribeOn(SchedulerMapper.IO_SCHEDULER);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            CallbackPair callbacks = new CallbackPair(new SeriesAction(this, 3),
                    new SeriesAction(this, 4));
            try {
                // Results are delivered through ObserveOnSubscriber on the main thread to
                // SeriesAction code 3 on success or code 4 on error.
                scheduled.subscribeActual(new ObserveOnSubscriber(callbacks, mainThread));
            } catch (NullPointerException e) {
                // A NullPointerException propagates unchanged; any other throwable is wrapped with
                // the message "subscribeActual failed".
                throw e;
            } catch (Throwable e) {
                throw StringUtils.wrapThrowable(e, "subscribeActual failed", e);
            }
            // Adding the callbacks to loadDisposables lets onDestroy cancel the request.
            disposables.add(callbacks);
            return;
        }
        // Plain GET path; it uses the same main-thread delivery, callbacks and error wrapping as
        // the authenticated branch.
        String urlWithPayload = baseUrl + StringDecoder.decode(-49062794893324L);
        Observable obs = HttpClient2.get(urlWithPayload).subscribeOn(SchedulerMapper.IO_SCHEDULER);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        CallbackPair callbacks = new CallbackPair(new SeriesAction(this, 3),
                new SeriesAction(this, 4));
        try {
            obs.subscribeActual(new ObserveOnSubscriber(callbacks, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw StringUtils.wrapThrowable(e, "subscribeActual failed", e);
        }
        disposables.add(callbacks);
    }

    public final void fetchData() {
        // Clears the pending flag before the request, as fetchSecure does.
        fetchPending = false;
        String urlBase = baseUrl;
        String urlndon = urlBase + StringDecoder.decode(-49505176524812L);
        Observable observable = HttpClient2.get(urlndon).subscribeOn(SchedulerMapper.IO_SCHEDULER);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // Success goes to SeriesAction code 2, which differs from fetchSecure's code 3, while
        // errors share code 4 with fetchSecure.
        CallbackPair callbacks = new CallbackPair(new SeriesAction(this, 2),
                new SeriesAction(this, 4));
        try {
            observable.subscribeActual(new ObserveOnSubscriber(callbacks, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw StringUtils.wrapThrowable(e, "subscribeActual failed", e);
        }
        // Registered in loadDisposables so the subscription ends in onDestroy.
        loadDisposables.add(callbacks);
    }
}
