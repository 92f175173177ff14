package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * The image request a request manager makes: it starts from the manager's options.
 */
public final class DrawableRequestBuilder extends ImageLoadRequest {

    public DrawableRequestBuilder(Glide glide, RequestBuilder<?> requestManager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
        this.context = context;
        apply(requestManager);
    }
}
