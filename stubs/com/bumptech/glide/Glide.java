// Stand-in for Glide's entry class: with(..) and getRetriever(..) hand out the app's own request managers (unnamed image classes).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static Glide glide;

    public final RequestManagerRetriever retriever = new RequestManagerRetriever(this);

    Glide() {
    }

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return get(context).retriever;
    }

    public static RequestManager with(Context context) {
        return getRetriever(context).get(context);
    }
}
