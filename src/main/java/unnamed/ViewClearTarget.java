package unnamed;

import android.widget.ImageView;

/**
 * An image view named as the target of a request manager's clear.
 */
public final class ViewClearTarget extends ImageViewTarget2 {

    public ViewClearTarget(ImageView view) {
        super(view);
    }
}
