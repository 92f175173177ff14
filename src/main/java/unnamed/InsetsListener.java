/*
 * Watches window insets on one view and, once the view is laid out, compares each new inset set
 * with the last one it recorded. When some inset types only grew or only shrank, it starts a
 * ValueAnimator from 0 to 1 that drives an insets animation between the old and new values.
 * lastInsets is the state shared across calls: the constructor seeds it from the view's current
 * insets, and most calls replace it, so each call compares against the previous one. Every path
 * returns the result of ViewInsetsCompat.defaultInsets for the incoming insets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

import java.util.WeakHashMap;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsListenerHolder originalListener;
    public InsetsCompat lastInsets;

    public InsetsListener(View view, InsetsListenerHolder insetsListenerHolder) {
        this.originalListener = insetsListenerHolder;
        WeakHashMap weakHashMap = ViewCompat.tagMap;
        InsetsCompat currentInsets = ViewInsetsReader.readInsets(view);
        // A null read leaves lastInsets null; otherwise the insets are wrapped in the
        // implementation for the running API level (36, 35, 34, 31, 30, 29, or the base one below
        // that) and turned back into an InsetsCompat.
        this.lastInsets = currentInsets != null ? (Build.VERSION.SDK_INT >= 36 ? new InsetsImplApi36(currentInsets) : Build.VERSION.SDK_INT >= 35 ? new InsetsImplApi35(currentInsets) : Build.VERSION.SDK_INT >= 34 ? new InsetsImplApi34(currentInsets) : Build.VERSION.SDK_INT >= 31 ? new InsetsImplApi31(currentInsets) : Build.VERSION.SDK_INT >= 30 ? new InsetsImplApi30(currentInsets) : Build.VERSION.SDK_INT >= 29 ? new InsetsImplApi29(currentInsets) : new InsetsImplBase(currentInsets)).toCompat() : null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout there is nothing to animate from, so the new insets are only
        // recorded.
        if (!view.isLaidOut()) {
            this.lastInsets = InsetsCompat.fromWindowInsets(view, windowInsets);
            return ViewInsetsCompat.defaultInsets(view, windowInsets);
        }
        InsetsCompat compat = InsetsCompat.fromWindowInsets(view, windowInsets);
        InsetsSnapshot snapshot = compat.snapshot;
        // With no recorded insets, the view is read again; if that also gives null, the new insets
        // are recorded and no animation starts.
        if (this.lastInsets == null) {
            WeakHashMap weakHashMap = ViewCompat.tagMap;
            this.lastInsets = ViewInsetsReader.readInsets(view);
        }
        if (this.lastInsets == null) {
            this.lastInsets = compat;
            return ViewInsetsCompat.defaultInsets(view, windowInsets);
        }
        InsetsListenerHolder listenerHolder = ViewInsetsCompat.getListenerHolder(view);
        // When the view's holder already carries exactly these insets, the method returns without
        // animating and without updating lastInsets.
        if (listenerHolder != null && Objects.equals((InsetsCompat) listenerHolder.insets, compat)) {
            return ViewInsetsCompat.defaultInsets(view, windowInsets);
        }
        // One-element arrays hold the bit masks of types that grew and types that shrank.
        int[] iArr = new int[1];
        int[] iArr2 = new int[1];
        InsetsCompat insetsCompat2 = this.lastInsets;
        // Sort every inset type into grown (shown) or shrunk (hidden) compared to the last insets
        for (int type = 1; type <= 512; type <<= 1) {
            Insets current = snapshot.getInsets(type);
            Insets previous = insetsCompat2.snapshot.getInsets(type);
            boolean grown = !(current.left <= previous.left && current.top <= previous.top && current.right <= previous.right && current.bottom <= previous.bottom);
            boolean shrunk = !(current.left >= previous.left && current.top >= previous.top && current.right >= previous.right && current.bottom >= previous.bottom);
            // A type counts only when all its edges moved the same way, e.g. left growing while
            // top shrinks makes both flags true and the type is skipped; no change makes both
            // false.
            if (grown != shrunk) {
                if (grown) {
                    iArr[0] = type | iArr[0];
                } else {
                    iArr2[0] = type | iArr2[0];
                }
            }
        }
        int i4 = iArr[0];
        int i5 = iArr2[0];
        int i6 = i4 | i5;
        // No type moved in a single direction, so the insets are recorded without animating.
        if (i6 == 0) {
            this.lastInsets = compat;
            return ViewInsetsCompat.defaultInsets(view, windowInsets);
        }
        InsetsCompat startInsets = this.lastInsets;
        // Bit 8 shown picks the show ime interpolator, then bit 8 hidden, then any of bits 1, 2, 4
        // or 512 (mask 519 = 512+4+2+1) shown, then hidden; any other mix gives null.
        Interpolator interpolator = (i4 & 8) != 0 ? ViewInsetsCompat.showImeInterpolator
                : (i5 & 8) != 0 ? ViewInsetsCompat.hideImeInterpolator
                : (i4 & 519) != 0 ? ViewInsetsCompat.showSystemBarsInterpolator
                : (i5 & 519) != 0 ? ViewInsetsCompat.hideSystemBarsInterpolator : null;
        // The duration is 160 ms when bit 8 is among the changed types and 250 ms otherwise, and
        // the fraction starts at 0.
        InsetsAnimationState insetsAnimationState = new InsetsAnimationState(i6, interpolator, (i6 & 8) != 0 ? 160L : 250L);
        insetsAnimationState.spec.setFraction(0.0f);
        ValueAnimator valueAnimatorDuration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(insetsAnimationState.spec.getDuration());
        Insets targetValues = snapshot.getInsets(i6);
        Insets startValues = startInsets.snapshot.getInsets(i6);
        // The bounds take the per-edge min and max of start and target over all changed types
        // together, e.g. start bottom 0 and target 300 give a lower bottom of 0 and an upper
        // bottom of 300.
        Insets insetsOf = Insets.of(Math.min(targetValues.left, startValues.left), Math.min(targetValues.top, startValues.top), Math.min(targetValues.right, startValues.right), Math.min(targetValues.bottom, startValues.bottom));
        Insets insetsOf2 = Insets.of(Math.max(targetValues.left, startValues.left), Math.max(targetValues.top, startValues.top), Math.max(targetValues.right, startValues.right), Math.max(targetValues.bottom, startValues.bottom));
        ImageHolder imageHolder = new ImageHolder(7, insetsOf, insetsOf2);
        // The animation is announced with the target insets before the animator gets its update
        // listener, which receives the start insets, the target and the changed mask.
        ViewInsetsCompat.startAnimation(view, insetsAnimationState, compat, false);
        valueAnimatorDuration.addUpdateListener(new InsetsUpdateListener(insetsAnimationState, compat, startInsets, i6, view));
        valueAnimatorDuration.addListener(new InsetsAnimationAdapter(5, insetsAnimationState, view));
        ViewCompatHelper.setCallback(view, new InsetsAnimationCallback(view, insetsAnimationState, imageHolder, valueAnimatorDuration, 5, false));
        // The target is recorded at once, so the next call compares against it rather than against
        // values still in flight.
        this.lastInsets = compat;
        return ViewInsetsCompat.defaultInsets(view, windowInsets);
    }
}
