package unnamed;

import android.app.Activity;
import android.widget.ImageView;

/**
 * The closed-caption button of the expanded cast controls. Media loaded on the stand-in receiver
 * carries no text tracks, so the button stays disabled.
 */
public final class CaptionBinder extends BaseController {
    public final ImageView imageView;

    public CaptionBinder(ImageView imageView, Activity activity) {
        this.imageView = imageView;
    }

    @Override
    public void onStatusUpdated() {
        imageView.setEnabled(false);
    }
}
