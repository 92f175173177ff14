package unnamed;

import android.widget.ImageView;

/**
 * A request manager that also cancels the load an image view shows.
 */
public class ImageRequestManager extends MovieDetailFragment {

    public ImageRequestManager applyDefaultOptions(BaseRequestOptions<?> options) {
        apply(options);
        return this;
    }

    /**
     * Cancels the view's load, if any, and shows its placeholder.
     */
    public void clear(ImageView view) {
        ImageRequest request = new ImageViewTarget(view, 1).getRequest();
        if (request != null) {
            request.clear();
        }
    }

    public void clear(ImageViewTarget2 target) {
        clear(target.view);
    }

    /**
     * Takes the view over for a new load: its earlier load is cleared.
     */
    public void into(ImageViewTarget2 target) {
        clear(target.view);
    }
}
