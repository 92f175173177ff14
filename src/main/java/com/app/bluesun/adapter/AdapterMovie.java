/*
 * Supplies the movie grid with one card per movie and lets it be filtered. The adapter keeps two
 * list references: `movies`, which the grid shows, and `filterList`, the list given at
 * construction. `getFilter` returns one lazily created `MovieFilter` bound to this adapter, and
 * the static `getFilterList` and `setMovies` accessors read the full list and swap in the shown
 * one. `getView` styles each card from an integer colour preference, hides the title in live mode
 * and enlarges text on a TV. It then loads the poster through Glide, or an error drawable under a
 * version-and-night-mode signature when the poster string is empty.
 */
package com.app.bluesun.adapter;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;

import com.app.bluesun.R;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.UUID;

import unnamed.ColorHelper;
import unnamed.BaseRequestOptions;
import unnamed.DrawableRequestBuilder;
import unnamed.SignatureKey;
import unnamed.ImageViewTarget2;
import unnamed.RequestBuilder;
import unnamed.DownsampleStrategy;
import unnamed.RequestOptions;
import unnamed.StringDecoder;
import unnamed.VersionSignature;
import unnamed.UiModeSignatureOption;
import unnamed.CacheStrategy;
import unnamed.MovieFilter;
import unnamed.SignatureCache;
import unnamed.Movie;
import unnamed.ImageTransitionFactory;

@Keep
public class AdapterMovie extends BaseAdapter implements Filterable
{
    private Context context;
    /**
     * Starts as the same object as `movies`; `setMovies` replaces only `movies`, so this reference
     * keeps the unfiltered list.
     */
    private ArrayList<Movie> filterList;
    /**
     * When true, `getView` hides the category card and title of every cell.
     */
    private boolean liveShow;
    /**
     * Created on the first `getFilter` call and reused afterwards.
     */
    private MovieFilter filter;
    private ArrayList<Movie> movies;

    public AdapterMovie(Context context, ArrayList<Movie> movies, boolean liveShow) {
        this.context = context;
        this.movies = movies;
        this.liveShow = liveShow;
        this.filterList = movies;
    }

    /**
     * `getCount`, `getItem` and `getView` all read `movies`, so once this runs they index into the
     * new list.
     */
    public static void setMovies(AdapterMovie adapterMovie, ArrayList movies) {
        adapterMovie.movies = movies;
    }

    public static ArrayList getFilterList(AdapterMovie adapterMovie) {
        return adapterMovie.filterList;
    }

    /**
     * Maps preference values 1 to 6 onto colours `zero` to `five`, for example 3 gives
     * `R.color.two`; 0, the default, and any other value leave `color` at 0.
     */
    private void setTintColor(MaterialCardView materialCardView) {
        int color;
        StringDecoder.decode(-18620066699276L);
        int tintnumber = PreferenceManager.getDefaultSharedPreferences(context).getInt(StringDecoder.decode(-28610160629772L), 0);
        if (tintnumber == 1) {
            color = R.color.zero;
        } else if (tintnumber == 2) {
            color = R.color.one;
        } else if (tintnumber == 3) {
            color = R.color.two;
        } else if (tintnumber == 4) {
            color = R.color.three;
        } else if (tintnumber == 5) {
            color = R.color.four;
        } else {
            color = tintnumber == 6 ? R.color.five : 0;
        }
        // Resource ids are never 0, so 0 here means no case matched and the glass border colour is
        // used.
        if (color == 0) {
            color = R.color.glass_border;
        }
        materialCardView.setStrokeColor(ColorHelper.getColor(context, color));
    }

    @Override
    public int getCount() {
        return this.movies.size();
    }

    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new MovieFilter(this);
        }
        return this.filter;
    }

    @Override
    public Object getItem(int i) {
        return this.movies.get(i);
    }

    @Override
    public long getItemId(int i) {
        // `indexOf` returns the first equal element, so for distinct movies the id equals the
        // position, while movies that are equal share the first one's index.
        return this.movies.indexOf(getItem(i));
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused as is, so every setting below must be applied on each call.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.movie_style, (ViewGroup) null);
        }
        TextView textView = (TextView) view.findViewById(R.id.title);
        TextView textView2 = (TextView) view.findViewById(R.id.year);
        TextView textView3 = (TextView) view.findViewById(R.id.hd);
        ImageView imageView = (ImageView) view.findViewById(R.id.grid_image);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.selector);
        MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.card_view);
        // Cancels any Glide load still bound to a recycled image view, so an earlier row's poster
        // cannot land in this cell.
        Glide.with(imageView.getContext()).clear(new ImageViewTarget2(imageView));
        StringDecoder.decode(-18620066699276L);
        setTintColor(materialCardView);
        // Reads the same preference as `setTintColor`, but `getColors` maps it differently: 0
        // gives the null selector rather than a fallback, and 7 gives `selector_zero`.
        linearLayout.setBackground(this.context.getDrawable(getColors(PreferenceManager.getDefaultSharedPreferences(this.context).getInt(StringDecoder.decode(-28610160629772L), 0))));
        CardView cardView = (CardView) view.findViewById(R.id.cat);
        // liveShow is fixed for the adapter's lifetime, so recycled views never need these reset.
        if (this.liveShow) {
            cardView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        // Mode type 4 is the television UI mode, where title and year get larger text.
        if (((UiModeManager) this.context.getSystemService(UiModeManager.class)).getCurrentModeType() == 4) {
            textView.setTextSize(18.0f);
            textView2.setTextSize(14.0f);
        }
        // Both branches share these options: a 500 by 520 size override, the cache strategy, and
        // `loading_error` as both placeholder and error image.
        BaseRequestOptions options = new RequestOptions().override(500, 520).set(CacheStrategy.OPTION, CacheStrategy.DEFAULT)
                .error(R.drawable.loading_error).placeholder(R.drawable.loading_error);
        // An empty poster loads the local error drawable instead. The request carries a signature
        // so its cached copy is keyed to the app version and night mode.
        if (((Movie) this.movies.get(i)).poster.isEmpty()) {
            RequestBuilder requestManager = Glide.with(this.context);
            Integer resourceId = R.drawable.loading_error;
            DrawableRequestBuilder request = new DrawableRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
            BaseRequestOptions loaded = request.load(resourceId);
            Context requestContext = request.context;
            BaseRequestOptions themed = (DrawableRequestBuilder) loaded.theme(requestContext.getTheme());
            String packageName = requestContext.getPackageName();
            ConcurrentHashMap map = SignatureCache.PACKAGE_NAME_TO_KEY;
            SignatureKey key = (SignatureKey) map.get(packageName);
            if (key == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), e);
                    packageInfo = null;
                }
                // Falls back to a random key when the app version cannot be read
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                VersionSignature signature = new VersionSignature(version);
                // `putIfAbsent` returns the key another caller stored first. Using that key, or
                // this one when none existed, leaves every caller with the same key per package.
                key = (SignatureKey) map.putIfAbsent(packageName, signature);
                if (key == null) {
                    key = signature;
                }
            }
            // Masking with `0x30` keeps only the night-mode bits, so light and dark themes cache
            // separate copies of the drawable.
            int nightMode = requestContext.getResources().getConfiguration().uiMode & 0x30;
            ((DrawableRequestBuilder) ((DrawableRequestBuilder) themed.signature(new UiModeSignatureOption(nightMode, key)))
                    .downsample(DownsampleStrategy.CENTER_INSIDE))
                    .apply(options)
                    .transition(ImageTransitionFactory.withCrossFade())
                    .into(imageView);
        } else {
            ((DrawableRequestBuilder) Glide.with(this.context).load(((Movie) this.movies.get(i)).poster)
                    .downsample(DownsampleStrategy.CENTER_INSIDE))
                    .apply(options)
                    .transition(ImageTransitionFactory.withCrossFade())
                    .into(imageView);
        }
        // Text is set even when the title is hidden, since the view may later be reused.
        textView.setText(((Movie) this.movies.get(i)).title);
        textView2.setText(((Movie) this.movies.get(i)).year);
        textView3.setText(((Movie) this.movies.get(i)).hd);
        return view;
    }

    /**
     * Converts the colour preference into a selector drawable, for example 4 gives
     * `ic_grid_selector_three`; values outside 0 to 6 fall back to `ic_grid_selector_zero`.
     */
    private int getColors(int i) {
        if (i == 0) {
            return R.drawable.ic_grid_selector_null;
        }
        if (i == 1) {
            return R.drawable.ic_grid_selector_zero;
        }
        if (i == 2) {
            return R.drawable.ic_grid_selector_one;
        }
        if (i == 3) {
            return R.drawable.ic_grid_selector_two;
        }
        if (i == 4) {
            return R.drawable.ic_grid_selector_three;
        }
        if (i == 5) {
            return R.drawable.ic_grid_selector_four;
        }
        return i == 6 ? R.drawable.ic_grid_selector_five : R.drawable.ic_grid_selector_zero;
    }
}
