package com.app.bluesun.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;

import com.app.bluesun.R;

import unnamed.AndroidSchedulers;
import unnamed.HttpClient;
import unnamed.ItemClickDispatcher;
import unnamed.Observable;
import unnamed.Preferences;
import unnamed.SchedulerMapper;
import unnamed.SeasonBinding;
import unnamed.SeasonCallback;
import unnamed.SeasonGridAdapter;
import unnamed.SeasonItem;
import unnamed.SeasonResultHandler;
import unnamed.StringDecoder;
import unnamed.UrlHelper;
import unnamed.VastHttpClient;

/** The seasons of one series (opened from Series); a season opens its episodes in SeriesDetails. */
public class Season extends ActionBarActivity {
    public static int pageSize;
    public static int instanceCount;
    public static int classInitMarker;

    public SeasonBinding binding;
    public Preferences prefs;
    // true until the grid is set up
    public boolean loading = true;
    // true while a season request runs
    public boolean isLoading;
    public String showTitle, author, coverUrl, lastQuery;
    public int seasonCount;
    public int selected;
    // filled by SeasonResultHandler from the season JSON
    public String numberText, title, subtitle;
    // ad click-through, set by SeasonCallback
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SeasonBinding(getLayoutInflater().inflate(R.layout.activity_season, null));
        setContentView(binding.root);
        prefs = new Preferences(this);
        // the extras Series puts for the clicked series
        Intent intent = getIntent();
        showTitle = intent.getStringExtra(StringDecoder.decode(-50072112207884L));
        author = intent.getStringExtra(StringDecoder.decode(-50097882011660L));
        coverUrl = intent.getStringExtra(StringDecoder.decode(-50119356848140L));
        lastQuery = intent.getStringExtra(StringDecoder.decode(-50145126651916L));
        seasonCount = intent.getIntExtra(StringDecoder.decode(-50170896455692L), 0);

        ArrayList<SeasonItem> items = new ArrayList<>();
        for (int i = 1; i <= seasonCount; i++) {
            items.add(new SeasonItem(i, coverUrl == null ? "" : coverUrl));
        }
        SeasonGridAdapter adapter = new SeasonGridAdapter();
        adapter.season = this;
        adapter.items = items;
        adapter.title = showTitle;
        adapter.rating = author;
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener(new ItemClickDispatcher(6, this));
        binding.retryButton.setOnClickListener(v -> selectItem(selected));
        loading = false;

        // small VAST banner: shown only when small ads are on
        if (!prefs.getString("show_small_ads").equals("true")) {
            binding.container.setVisibility(View.GONE);
        } else {
            binding.container.setOnClickListener(v -> {
                if (url != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });
            Observable.observe(LifecycleOwnerKt.getLifecycleScope(this), new VastHttpClient(),
                    UrlHelper.resolveUrl(prefs.getString("s_banner")), new SeasonCallback(this, 0), new SeasonCallback(this, 1));
        }
    }

    /**
     * Loads the chosen season from the series URL + "/" + its number (position 0 is season 1);
     * onDataLoaded opens its episodes.
     */
    public void selectItem(int position) {
        if (isLoading) {
            return;
        }
        selected = position;
        isLoading = true;
        binding.errorLayout.setVisibility(View.GONE);
        binding.retryButton.setVisibility(View.GONE);
        HttpClient.get(lastQuery + "/" + (position + 1))
                .subscribeOn(SchedulerMapper.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SeasonResultHandler(this, 0), new SeasonResultHandler(this, 1));
    }

    public void onDataLoaded() {
        isLoading = false;
        // under the keys SeriesDetails reads: title, imdb (the rating), cover, season, url, down;
        // year and genre empty: Series hands Season neither
        Intent intent = new Intent(this, SeriesDetails.class);
        intent.putExtra(StringDecoder.decode(-51094314424332L), showTitle);
        intent.putExtra(StringDecoder.decode(-51120084228108L), "");
        intent.putExtra(StringDecoder.decode(-51141559064588L), "");
        intent.putExtra(StringDecoder.decode(-51266113116172L), author);
        intent.putExtra(StringDecoder.decode(-51240343312396L), coverUrl);
        intent.putExtra(StringDecoder.decode(-51167328868364L), numberText);
        intent.putExtra(StringDecoder.decode(-51287587952652L), title);
        intent.putExtra(StringDecoder.decode(-51304767821836L), subtitle);
        startActivity(intent);
    }
}
