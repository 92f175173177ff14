/*
 * Supplies a cross-fade transition for loaded images. transition() swaps an ImageViewTarget's
 * current drawable for a two-layer TransitionDrawable, then reports whether it handled the
 * resource.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * Cross-fades a loaded image in over what the view showed (its placeholder) in 300 ms.
 */
public final class ImageTransitionFactory implements ResourceTransition {

    public static ImageTransitionFactory withCrossFade() {
        return new ImageTransitionFactory();
    }

    public static ImageTransitionFactory create() {
        return withCrossFade();
    }

    @Override
    public boolean transition(Object resource, LoadTarget target) {
        // Only an ImageViewTarget exposes a view to fade in. Any other target gets false, and
        // nothing is drawn.
        if (!(target instanceof ImageViewTarget)) {
            return false;
        }
        ImageView view = ((ImageViewTarget) target).view;
        Drawable previous = view.getDrawable();
        // An empty view gets a transparent first layer, so there is always something to fade from.
        // The resource must be a Drawable, or the cast throws.
        TransitionDrawable fade = new TransitionDrawable(new Drawable[]{previous != null ? previous : new ColorDrawable(Color.TRANSPARENT), (Drawable) resource});
        // With cross-fade on, the first layer fades out too, so a translucent placeholder stops
        // showing through once the image is in.
        fade.setCrossFadeEnabled(true);
        view.setImageDrawable(fade);
        fade.startTransition(300);
        return true;
    }
}
