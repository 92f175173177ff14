package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.app.bluesun.casty.ExpandedControlsActivity;

/**
 * Kind 21: shows a fetched ad image on the expanded cast controls (a failed fetch leaves the ad
 * views as they are).
 */
public final class FlagFactory implements MediaListener {
    public final int kind;
    public final ExpandedControlsActivity activity;

    public FlagFactory(int kind, ExpandedControlsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            activity.adImageView.setImageBitmap(bitmap);
            activity.adImageView.setVisibility(View.VISIBLE);
        }
    }
}
