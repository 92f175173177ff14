/*
 * Inflates the movie tabs layout and keeps its tab bar, ad container, banner and pager; the
 * constructor is private, so inflate is the only way to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.app.bluesun.R;
import com.google.android.material.tabs.TabLayout;

/** The views of the movie tabs screen (layout movies_tabs). */
public final class MoviesTabsBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final RelativeLayout adHide2;
    public final ImageView oneXBanner;
    public final ViewPager2 viewPager;

    /**
     * root must be the layout's LinearLayout; findViewById returns null for any id it lacks.
     */
    private MoviesTabsBinding(LinearLayout root) {
        this.root = root;
        tabLayout = root.findViewById(R.id.tabLayout);
        adHide2 = root.findViewById(R.id.adHide2);
        oneXBanner = root.findViewById(R.id.oneXBanner);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public static MoviesTabsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches getRoot() itself.
        return new MoviesTabsBinding((LinearLayout) inflater.inflate(R.layout.movies_tabs, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
