package unnamed;

import android.graphics.drawable.Drawable;

/** Where an image load shows its placeholder, result or error, and which size it asks for. */
public interface LoadTarget {
    void onStart();

    void onStop();

    void onDestroy();

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

    void onResourceReady(Object resource, ResourceTransition transition);

    void getSize(SizeReadyCallback callback);

    void removeCallback(SizeReadyCallback callback);

    void setRequest(ImageRequest request);

    ImageRequest getRequest();
}
