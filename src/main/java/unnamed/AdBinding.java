/*
 * Looks up the Ad screen's ad image, countdown text and skip button once, by id, under an inflated
 * root, so callers reach them as fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.bluesun.R;

/** Views of the Ad screen (layout activity_ad). */
public final class AdBinding {
    public final View root;
    public final ImageView adView;
    public final TextView countdownView;
    public final Button skipButton;

    public AdBinding(View root) {
        this.root = root;
        // findViewById gives null for an id not found under root, so these fields are null unless
        // root is activity_ad's view.
        this.adView = root.findViewById(R.id.ad_view);
        this.countdownView = root.findViewById(R.id.countdown);
        this.skipButton = root.findViewById(R.id.skip);
    }
}
