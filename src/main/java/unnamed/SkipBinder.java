package unnamed;

import android.widget.ImageView;

/**
 * A skip button of the expanded cast controls, to the next (which 0) or previous (which 1) queue
 * item. The stand-in receiver plays one item with no queue around it, so there is none to skip
 * to and the button stays disabled.
 */
public final class SkipBinder extends BaseController {
    public final ImageView imageView;

    public SkipBinder(ImageView imageView, int which) {
        this.imageView = imageView;
    }

    @Override
    public void onStatusUpdated() {
        imageView.setEnabled(false);
    }
}
