package unnamed;

import android.view.animation.Interpolator;

import androidx.collection.SparseArrayCompat;

import java.lang.ref.WeakReference;

/** Easing interpolators by the hash of their control points, weakly held. */
public final class InterpolatorCache extends SparseArrayCompat<WeakReference<Interpolator>> {
}
