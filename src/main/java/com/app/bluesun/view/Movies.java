package com.app.bluesun.view;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.app.bluesun.R;
import com.app.bluesun.adapter.AdapterMovie;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AndroidSchedulers;
import unnamed.ApiResponseDecoder;
import unnamed.ColorHelper;
import unnamed.HttpClient;
import unnamed.ItemClickDispatcher;
import unnamed.Movie;
import unnamed.MoviesBinding;
import unnamed.MoviesClickListener;
import unnamed.MoviesConsumer;
import unnamed.Observable;
import unnamed.Preferences;
import unnamed.ResponseData;
import unnamed.SchedulerMapper;
import unnamed.SearchHintWatcher;
import unnamed.StringDecoder;
import unnamed.VastHttpClient;

/**
 * The movies of one category (list api + category, "dub" appended for dubbed lists) with search;
 * a movie opens MovieDetails.
 */
public class Movies extends ActionBarActivity {
    public static ArrayList movieList = new ArrayList();

    public MoviesBinding binding;
    public MoviesBinding holder;
    public Preferences prefs;
    public AdapterMovie adapter;
    public ArrayList<Movie> movieItems = new ArrayList<>();
    public boolean loading = true;
    public String baseUrl, category, listUrl;
    // the chosen movie, set by ItemClickDispatcher, then its details
    public String title, slug, cover, year, quality, genre;
    public String posterUrl, rating, releaseDate;
    // its play and download links
    public String url, down;
    // what the retry button asks again: the list, or the chosen movie's details
    private Runnable retryAction;
    // ad click-through
    public String videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new MoviesBinding(getLayoutInflater().inflate(R.layout.activity_movies, null));
        holder = binding;
        setContentView(binding.root);
        prefs = new Preferences(this);
        // home rows put "api" and "cat"; the TV menu and the "more" row put their own keys
        Intent intent = getIntent();
        baseUrl = extra("api", -32028954597388L, -32084789172236L, -32153508648972L);
        if (baseUrl == null) {
            baseUrl = Splash.ai;
        }
        category = extra("cat", -32046134466572L, -32101969041420L, -32170688518156L, -40816457685004L);
        // the "more" row of a list opens the rest of its category
        String more = intent.getStringExtra(StringDecoder.decode(-40833637554188L));
        listUrl = baseUrl + category + (intent.getBooleanExtra("dub", false) ? "dub" : "") + (more == null ? "" : more);

        binding.searchInput.addTextChangedListener(new SearchHintWatcher(3, this));
        binding.searchInput.setOnClickListener(new MoviesClickListener(this, 3));
        binding.submit.setOnClickListener(new MoviesClickListener(this, 2));
        int[] presetActions = {0, 4, 5, 6, 7, 8, 9, 10};
        for (int i = 0; i < presetActions.length; i++) {
            binding.presets[i].setOnClickListener(new MoviesClickListener(this, presetActions[i]));
        }
        binding.retry.setOnClickListener(v -> retryAction.run());
        binding.gridView.setOnItemClickListener(new ItemClickDispatcher(4, this));
        // the small banner under the movie tabs' settings; a failed load hides it, a tap opens its link
        if (!prefs.getString("show_small_ads").equals("true")) {
            binding.oneXBanner.setVisibility(View.GONE);
        } else {
            Observable.subscribe(LifecycleOwnerKt.getLifecycleScope(this), new VastHttpClient(),
                    ApiResponseDecoder.toUrl(prefs.getString("s_banner")), this::showBanner, error -> {
                        binding.oneXBanner.setVisibility(View.GONE);
                        return null;
                    });
        }
        binding.oneXBanner.setOnClickListener(new MoviesClickListener(this, 1));
        loadMoviesFromUrl(listUrl);
    }

    private String extra(String key, long... hiddenKeys) {
        String value = getIntent().getStringExtra(key);
        for (int i = 0; value == null && i < hiddenKeys.length; i++) {
            value = getIntent().getStringExtra(StringDecoder.decode(hiddenKeys[i]));
        }
        return value;
    }

    /** The banner's VAST answer: its first image, its first impression, and its click-through link. */
    private Object showBanner(ResponseData ad) {
        if (!ad.items.isEmpty()) {
            Glide.with(this).load(ad.items.get(0).url).into(binding.oneXBanner);
        }
        if (!ad.impressions.isEmpty()) {
            ColorHelper.trackImpression(ad.impressions.get(0));
        }
        if (ad.clickThrough != null) {
            videoUrl = ad.clickThrough;
        }
        return null;
    }

    public void loadMoviesFromUrl(String url) {
        retryAction = () -> loadMoviesFromUrl(url);
        loading = true;
        holder.loadingView.setVisibility(View.VISIBLE);
        holder.emptyView.setVisibility(View.GONE);
        binding.retry.setVisibility(View.GONE);
        HttpClient.get(url)
                .subscribeOn(SchedulerMapper.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoviesConsumer(this, 5), new MoviesConsumer(this, 1));
    }

    /** Shows the list JSON, under the names the movie tabs' grids read (title, genre, year, quality, cover, slug). */
    public void loadMovies(String json) {
        movieItems = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(json).getJSONArray(StringDecoder.decode(-7148209051660L));
            for (int i = 0; i < array.length(); i++) {
                JSONObject m = array.getJSONObject(i);
                movieItems.add(new Movie(m.optString(StringDecoder.decode(-7405907089420L)), m.optString(StringDecoder.decode(-7182568790028L)),
                        m.optString(StringDecoder.decode(-7204043626508L)), m.optString(StringDecoder.decode(-7212633561100L)),
                        m.optString(StringDecoder.decode(-7195453691916L)), m.optString(StringDecoder.decode(-7251288266764L))));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.retry.setVisibility(View.VISIBLE);
        }
        movieList = movieItems;
        adapter = new AdapterMovie(this, movieItems, false);
        binding.gridView.setAdapter(adapter);
        holder.loadingView.setVisibility(View.GONE);
        loading = false;
        if (movieItems.isEmpty()) {
            showEmpty();
        }
    }

    public void submitInput() {
        if (!loading) {
            adapter.getFilter().filter(binding.inputText.getText());
        }
    }

    /** Opens the chosen movie with what the list gave. */
    public void openSource() {
        posterUrl = cover;
        url = slug;
        down = "";
        openDetails();
    }

    /**
     * Fetches the chosen movie's details (api + "movie/" + slug): its links, then MoviesConsumer 3
     * its title, poster and date, and showContent opens it. A failure offers the retry button.
     */
    public void loadDetails() {
        retryAction = this::loadDetails;
        binding.retry.setVisibility(View.GONE);
        holder.loadingView.setVisibility(View.VISIBLE);
        HttpClient.get(baseUrl + "movie/" + slug)
                .subscribeOn(SchedulerMapper.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    readLinks((String) json);
                    new MoviesConsumer(this, 3).accept(json);
                }, new MoviesConsumer(this, 1));
    }

    /** The links, as the movie tabs read this answer: {"records": {"url", "down"}}. */
    private void readLinks(String json) {
        url = down = "";
        try {
            JSONObject records = new JSONObject(json).getJSONObject("records");
            url = records.optString("url");
            down = records.optString("down");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showContent() {
        if (!releaseDate.isEmpty()) {
            year = releaseDate;
        }
        openDetails();
    }

    private void openDetails() {
        // under the keys MovieDetails reads: title, genre, year, quality, cover, url, down
        Intent intent = new Intent(this, MovieDetails.class);
        intent.putExtra(StringDecoder.decode(-34142078507020L), title);
        intent.putExtra(StringDecoder.decode(-34167848310796L), genre);
        intent.putExtra(StringDecoder.decode(-34189323147276L), year);
        intent.putExtra(StringDecoder.decode(-34240862754828L), quality);
        intent.putExtra(StringDecoder.decode(-34215092951052L), posterUrl);
        intent.putExtra(StringDecoder.decode(-34275222493196L), url);
        intent.putExtra(StringDecoder.decode(-34292402362380L), down);
        startActivity(intent);
    }

    public void showEmpty() {
        loading = false;
        holder.loadingView.setVisibility(View.GONE);
        holder.emptyView.setVisibility(View.VISIBLE);
    }

    /** "Nothing found" only where no list is shown. */
    public void showError() {
        if (movieItems.isEmpty()) {
            showEmpty();
        } else {
            loading = false;
            holder.loadingView.setVisibility(View.GONE);
        }
        binding.retry.setVisibility(View.VISIBLE);
    }

    public boolean isInternetOn() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The list or details request failed: a toast when offline, then the retry button. */
    public static void onLoadError(Movies movies, Throwable th) {
        if (!movies.isInternetOn()) {
            Toast.makeText(movies, R.string.no_connection, Toast.LENGTH_LONG).show();
        }
        movies.showError();
    }
}
