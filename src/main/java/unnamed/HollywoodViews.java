/*
 * Holds the views of the Hollywood and South pages in final fields that the constructor fills
 * once. Callers may use any of the three search names for the single search field.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

/** The views of the Hollywood page (and the South page); search is also read as searchInput and languageInput. */
public final class HollywoodViews {
    public final LinearLayout root, loadingLayout;
    public final GridView gridView;
    public final LottieAnimationView lottie;
    public final Button retry;
    public final EditText search, searchInput, languageInput;
    public final ImageView searchDual, searchEng, searchHin;

    public HollywoodViews(LinearLayout root, GridView gridView, LinearLayout loadingLayout, LottieAnimationView lottie,
                          Button retry, EditText search, ImageView searchDual, ImageView searchEng, ImageView searchHin) {
        this.root = root;
        this.gridView = gridView;
        this.loadingLayout = loadingLayout;
        this.lottie = lottie;
        this.retry = retry;
        // The chained assignment gives searchInput and languageInput the same reference as search.
        // Text or listeners set through any one of the three therefore act on one EditText.
        this.search = searchInput = languageInput = search;
        this.searchDual = searchDual;
        this.searchEng = searchEng;
        this.searchHin = searchHin;
    }
}
