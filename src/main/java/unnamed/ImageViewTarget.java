/*
 * Acts as the load destination for an ImageView: it reports the view's usable size, shows
 * placeholders and results, and tracks an animatable result. getSize either answers at once or
 * parks callbacks in the SizeDeterminer and registers one pre-draw listener, which onLoadCleared
 * removes again. The request is kept in the view's tag, and onStart and onStop start and stop any
 * running animation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.app.bluesun.R;

import java.util.ArrayList;

public final class ImageViewTarget implements LoadTarget {
    /**
     * Set only when the shown resource is Animatable, and reset to null whenever a placeholder or
     * a non-animatable result replaces it.
     */
    public Animatable animatable;
    // 0 shows bitmaps, any other value shows drawables
    public final int resourceType;
    public final ImageView view;
    public final SizeDeterminer sizeDeterminer;

    public ImageViewTarget(ImageView imageView, int i) {
        this.resourceType = i;
        Preconditions.checkNotNull(imageView, "Argument must not be null");
        this.view = imageView;
        this.sizeDeterminer = new SizeDeterminer(imageView);
    }

    /**
     * Casts by resourceType, so type 0 with a Drawable throws ClassCastException; null passes both
     * casts and clears the image.
     */
    public final void setResource(Object obj) {
        switch(this.resourceType) {
            case 0:
                this.view.setImageBitmap((Bitmap)obj);
                return;
            default:
                this.view.setImageDrawable((Drawable)obj);
                return;
        }

    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        SizeDeterminer determiner = this.sizeDeterminer;
        ViewTreeObserver viewTreeObserver = determiner.view.getViewTreeObserver();
        // Removing a listener from an observer that is no longer alive throws
        // IllegalStateException, so the check comes first.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(determiner.preDrawListener);
        }
        determiner.preDrawListener = null;
        // Dropping the queued callbacks keeps a cleared load from receiving a size later.
        determiner.callbacks.clear();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResource((Object) null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        setResource((Object) null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResource((Object) null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void setRequest(ImageRequest request) {
        this.view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        SizeDeterminer determiner = this.sizeDeterminer;
        ArrayList arrayList = determiner.callbacks;
        View view2 = determiner.view;
        int paddingLeft = view2.getPaddingLeft();
        int paddingRight = view2.getPaddingRight() + paddingLeft;
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        // Missing layout params count as a layout size of 0.
        int i2 = layoutParams != null ? layoutParams.width : 0;
        int width = determiner.getTargetDimension(view2.getWidth(), i2, paddingRight);
        int paddingTop = view2.getPaddingTop();
        int verticalPadding = view2.getPaddingBottom() + paddingTop;
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        int layoutHeight = layoutParams2 != null ? layoutParams2.height : 0;
        int height = determiner.getTargetDimension(view2.getHeight(), layoutHeight, verticalPadding);
        // A dimension is ready when it is positive or exactly Integer.MIN_VALUE; for example width
        // 300 and height Integer.MIN_VALUE answer at once, while width 0 queues the callback.
        if ((width <= 0 && width != Integer.MIN_VALUE) || (height <= 0 && height != Integer.MIN_VALUE)) {
            // size not known yet: wait for the next pre-draw pass
            if (!arrayList.contains(callback)) {
                arrayList.add(callback);
            }
            // Only one pre-draw listener is registered per determiner, and all queued callbacks
            // share it until onLoadCleared removes it.
            if (determiner.preDrawListener == null) {
                ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                SizePreDrawListener listener = new SizePreDrawListener(determiner);
                determiner.preDrawListener = listener;
                viewTreeObserver.addOnPreDrawListener(listener);
                return;
            }
            return;
        }
        callback.onSizeReady(width, height);
    }

    @Override
    public final void onResourceReady(Object obj, ResourceTransition transition) {
        // A transition that returns true has already displayed the result, so setResource is
        // skipped; either way the animation tracking below runs.
        if (transition == null || !transition.transition(obj, this)) {
            setResource(obj);
            if (obj instanceof Animatable) {
                Animatable animatable = (Animatable) obj;
                this.animatable = animatable;
                animatable.start();
            } else {
                this.animatable = null;
            }
        } else if (obj instanceof Animatable) {
            Animatable animatable2 = (Animatable) obj;
            this.animatable = animatable2;
            animatable2.start();
        } else {
            this.animatable = null;
        }
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
        // Withdraws a callback queued by getSize; a callback that is not in the queue is ignored.
        this.sizeDeterminer.callbacks.remove(callback);
    }

    @Override
    public final ImageRequest getRequest() {
        // The request lives in the view tag under its own id, put there by setRequest; any other
        // object there raises IllegalArgumentException.
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag == null) {
            return null;
        }
        if (tag instanceof ImageRequest) {
            return (ImageRequest) tag;
        }
        throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
    }

    @Override
    public final String toString() {
        return "Target for: " + this.view;
    }
}
