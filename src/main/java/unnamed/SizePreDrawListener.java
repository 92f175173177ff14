/*
 * On every pre-draw, asks SizeDeterminer.getTargetDimension for width and height. Once both are
 * usable (positive or Integer.MIN_VALUE), it notifies the queued callbacks, clears the queue and
 * detaches itself, and it clears determiner.preDrawListener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/** Before each draw, hands the view's size to the waiting callbacks once it is known, then unregisters. */
public final class SizePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SizeDeterminer determiner;

    public SizePreDrawListener(SizeDeterminer determiner) {
        this.determiner = determiner;
    }

    @Override
    public boolean onPreDraw() {
        View view = determiner.view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Missing layout params count as 0, so the size falls back to the view's current width
        // less horizontal padding.
        int width = determiner.getTargetDimension(view.getWidth(), params != null ? params.width : 0, view.getPaddingLeft() + view.getPaddingRight());
        int height = determiner.getTargetDimension(view.getHeight(), params != null ? params.height : 0, view.getPaddingTop() + view.getPaddingBottom());
        // A 0 in either dimension means layout is pending; the listener stays registered for a
        // later draw.
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            // A copy is iterated, so callbacks that change the list don't break the loop.
            for (Object callback : new ArrayList(determiner.callbacks)) {
                ((SizeReadyCallback) callback).onSizeReady(width, height);
            }
            determiner.callbacks.clear();
            ViewTreeObserver observer = view.getViewTreeObserver();
            // Removing from a dead observer throws, hence the check.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            }
            determiner.preDrawListener = null;
        }
        return true;
    }
}
