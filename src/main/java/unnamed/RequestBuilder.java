package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Collects an HTTP request: URL, method, headers and an optional form body. In its image role it
 * collects an image load: the options, the model (a URL or a drawable resource id) and the
 * transition, for into() to start.
 */
public class RequestBuilder<T> extends BaseRequestOptions<RequestBuilder<T>> {
    public String url;
    public String method = "GET";
    public FormData body;
    public HeaderBuilder headers = new HeaderBuilder();

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder setMethod(String method, FormData body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public Glide glide;
    public Context context;
    public Object model;
    public ImageTransitionFactory transition;

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> transition(ImageTransitionFactory transition) {
        this.transition = transition;
        return this;
    }

    /**
     * Loads the model into the view with a request made from this builder.
     */
    public void into(ImageView view) {
        new DrawableRequestBuilder(glide, this, Drawable.class, context).load(model).transition(transition).into(view);
    }
}
