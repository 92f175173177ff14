package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A request manager: its options are the defaults of the image requests that load() makes.
 */
public class ImageLoader extends RequestBuilder<Drawable> {

    @Override
    public ImageRequest load(Object model) {
        return new DrawableRequestBuilder(glide, this, Drawable.class, context).load(model);
    }

    public ImageLoader setDefaultOptions(BaseRequestOptions<?> options) {
        values.clear();
        apply(options);
        return this;
    }
}
