/*
 * Looks up the Season screen's views once from an inflated root, so callers use these fields
 * instead of calling findViewById again.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.bluesun.R;

/** Views of the Season screen (layout activity_season). */
public final class SeasonBinding {
    public final View root;
    public final RelativeLayout container;
    public final ImageView posterImage;
    public final GridView gridView;
    public final LinearLayout errorLayout;
    public final Button retryButton;

    /**
     * The root must be the inflated layout that holds these ids; findViewById gives null for an id
     * it does not find, so that field would be null.
     */
    public SeasonBinding(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
        this.posterImage = root.findViewById(R.id.poster_image);
        this.gridView = root.findViewById(R.id.gridView);
        this.errorLayout = root.findViewById(R.id.error_layout);
        this.retryButton = root.findViewById(R.id.retry);
    }
}
