package unnamed;

import android.widget.ImageView;

/**
 * An image view named as the target of a request manager's clear.
 */
public class ImageViewTarget2 {
    public final ImageView view;

    public ImageViewTarget2(ImageView view) {
        this.view = view;
    }
}
