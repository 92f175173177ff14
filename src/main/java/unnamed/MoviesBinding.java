/*
 * Looks up the Movies screen's views once from an inflated root and keeps them in fields.
 * searchInput and inputText are the same EditText, and the eight preset images sit in presets by
 * index.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.bluesun.R;

/** Views of the Movies screen (layout activity_movies). inputText is the search box too. */
public final class MoviesBinding {
    public final View root;
    public final EditText searchInput;
    public final EditText inputText;
    public final Button submit;
    /**
     * Sized for the eight ids in the constructor, so preset_0 lands at index 0 and preset_7 at
     * index 7.
     */
    public final ImageView[] presets = new ImageView[8];
    public final LinearLayout loadingView;
    public final TextView emptyView;
    public final Button retry;
    public final GridView gridView;
    public final ImageView oneXBanner;

    public MoviesBinding(View root) {
        this.root = root;
        this.searchInput = root.findViewById(R.id.search);
        // Both fields hold the same object, so a listener set through either acts on one view.
        this.inputText = searchInput;
        this.submit = root.findViewById(R.id.submit);
        int[] ids = {R.id.preset_0, R.id.preset_1, R.id.preset_2, R.id.preset_3, R.id.preset_4, R.id.preset_5, R.id.preset_6, R.id.preset_7};
        for (int i = 0; i < ids.length; i++) {
            presets[i] = root.findViewById(ids[i]);
        }
        this.loadingView = root.findViewById(R.id.loading);
        this.emptyView = root.findViewById(R.id.empty);
        this.retry = root.findViewById(R.id.retry);
        this.gridView = root.findViewById(R.id.gridView);
        this.oneXBanner = root.findViewById(R.id.one_x_banner);
    }
}
