package unnamed;

import android.view.animation.Interpolator;

/** An inset animation: the types it moves, and its spec (easing, duration, progress). */
public final class InsetsAnimationState {
    public final int typeMask;
    public final Spec spec;

    public InsetsAnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.spec = new Spec(interpolator, durationMillis);
    }

    /** How far the animation is (0 to 1), its easing and duration. */
    public static final class Spec {
        public final Interpolator interpolator;
        public final long durationMillis;
        public float fraction;

        public Spec(Interpolator interpolator, long durationMillis) {
            this.interpolator = interpolator;
            this.durationMillis = durationMillis;
        }

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }

        public long getDuration() {
            return durationMillis;
        }
    }
}
