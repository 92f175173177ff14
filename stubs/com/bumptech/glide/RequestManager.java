// Stand-in for Glide's RequestManager: the app's request manager (unnamed.ImageRequestManager) under Glide's name.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import unnamed.BaseRequestOptions;
import unnamed.DrawableRequestBuilder;
import unnamed.ImageRequestManager;

public final class RequestManager extends ImageRequestManager {

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestManager applyDefaultRequestOptions(BaseRequestOptions<?> options) {
        apply(options);
        return this;
    }

    public RequestManager setDefaultRequestOptions(BaseRequestOptions<?> options) {
        setDefaultOptions(options);
        return this;
    }

    /**
     * Takes a Context here, unlike Glide's asDrawable(), which takes no arguments.
     */
    public DrawableRequestBuilder asDrawable(Context context) {
        return new DrawableRequestBuilder(glide, this, Drawable.class, context);
    }
}
