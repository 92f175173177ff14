/*
 * Inflates the home layout and looks up all its views once into final fields, so the home screen
 * reaches its header links, category tabs, carousel and row lists, loading and retry views and
 * bottom bar without repeated lookups. inflate is the only way in, since the constructor is
 * private and expects the inflated root to be a RelativeLayout. The constructor hands the
 * bottomBar view to the parent binding before filling its own fields. bottomBar is therefore
 * looked up twice: once for the superclass and once for this class's field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.bluesun.R;
import com.example.stevenyang.snowfalling.SnowFlakesLayout;
import com.google.android.material.card.MaterialCardView;

/** The views of the home screen (layout main). Its library row is the bottom bar. */
public final class MainBinding extends LibraryBinding {
    public final RelativeLayout root, flash;
    public final SnowFlakesLayout snowflakeLayout;
    public final MaterialCardView top;
    public final ImageView logo;
    public final TextView updates, web, telegram, share, faq;
    public final LinearLayout actionButtons, poster, loading, series, hollywood, bollywood, bottomBar;
    public final TextView movies, holly, bolly, south, live, webshow, library, changeTabs;
    public final RecyclerView carouselRecyclerView, featureRecyclerview, seriesRecyclerview, hollywoodRecyclerview,
            bollywoodRecyclerview, libraryRecyclerview;
    public final LottieAnimationView lottie;
    public final Button retry;

    /**
     * A missing id leaves that field null; nothing here checks for it.
     */
    private MainBinding(RelativeLayout root) {
        // Java requires super to run first, so the bottom bar is looked up from the parameter
        // before this.root is set.
        super(root.findViewById(R.id.bottomBar));
        this.root = root;
        snowflakeLayout = root.findViewById(R.id.snowflakeLayout);
        top = root.findViewById(R.id.top);
        logo = root.findViewById(R.id.logo);
        updates = root.findViewById(R.id.updates);
        web = root.findViewById(R.id.web);
        telegram = root.findViewById(R.id.telegram);
        share = root.findViewById(R.id.share);
        faq = root.findViewById(R.id.faq);
        actionButtons = root.findViewById(R.id.actionButtons);
        movies = root.findViewById(R.id.movies);
        holly = root.findViewById(R.id.holly);
        bolly = root.findViewById(R.id.bolly);
        south = root.findViewById(R.id.south);
        live = root.findViewById(R.id.live);
        webshow = root.findViewById(R.id.webshow);
        library = root.findViewById(R.id.library);
        changeTabs = root.findViewById(R.id.changeTabs);
        flash = root.findViewById(R.id.flash);
        carouselRecyclerView = root.findViewById(R.id.carouselRecyclerView);
        poster = root.findViewById(R.id.poster);
        featureRecyclerview = root.findViewById(R.id.featureRecyclerview);
        loading = root.findViewById(R.id.loading);
        lottie = root.findViewById(R.id.lottie);
        retry = root.findViewById(R.id.retry);
        series = root.findViewById(R.id.series);
        seriesRecyclerview = root.findViewById(R.id.seriesRecyclerview);
        hollywood = root.findViewById(R.id.hollywood);
        hollywoodRecyclerview = root.findViewById(R.id.hollywoodRecyclerview);
        bollywood = root.findViewById(R.id.bollywood);
        bollywoodRecyclerview = root.findViewById(R.id.bollywoodRecyclerview);
        bottomBar = root.findViewById(R.id.bottomBar);
        libraryRecyclerview = root.findViewById(R.id.libraryRecyclerview);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root
        // unattached; the cast throws if the root of layout main is not a RelativeLayout.
        return new MainBinding((RelativeLayout) inflater.inflate(R.layout.main, null, false));
    }

    /**
     * Returns the same object as the root field.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
