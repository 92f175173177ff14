package unnamed;

import android.widget.ImageView;

/** An image view of the expanded cast controls with the placeholder it replaces and who to tell when shown. */
public final class ImageBinding {
    public Object placeholder;
    public ImageView imageView;
    public Object listener;
}
