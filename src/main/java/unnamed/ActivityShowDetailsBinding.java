/*
 * Holds the SeriesDetails screen's views as final fields, each set once by the constructor from
 * arguments given in declaration order with root first; the binding keeps no other state and looks
 * nothing up itself.
 */
package unnamed;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/** Views of activity_show_details (the SeriesDetails screen). */
public final class ActivityShowDetailsBinding {
    public final RelativeLayout root;
    public final RelativeLayout adHide2;
    public final ImageView addLibrary;
    public final MaterialCardView cardView;
    public final ImageView cover;
    public final TextView genre;
    public final GridView gridViewEp;
    public final LinearLayout loading;
    public final LottieAnimationView lottie;
    public final ImageView oneXBanner;
    public final TextView rating;
    public final ImageView report;
    public final TextView season;
    public final TextView title;

    /**
     * The arguments are positional and several share a type (four ImageViews, four TextViews), so
     * passing two of them in swapped order still compiles but binds the wrong view. Callers must
     * match this exact order.
     */
    public ActivityShowDetailsBinding(RelativeLayout root, RelativeLayout adHide2, ImageView addLibrary,
            MaterialCardView cardView, ImageView cover, TextView genre, GridView gridViewEp,
            LinearLayout loading, LottieAnimationView lottie, ImageView oneXBanner, TextView rating,
            ImageView report, TextView season, TextView title) {
        this.root = root;
        this.adHide2 = adHide2;
        this.addLibrary = addLibrary;
        this.cardView = cardView;
        this.cover = cover;
        this.genre = genre;
        this.gridViewEp = gridViewEp;
        this.loading = loading;
        this.lottie = lottie;
        this.oneXBanner = oneXBanner;
        this.rating = rating;
        this.report = report;
        this.season = season;
        this.title = title;
    }
}
