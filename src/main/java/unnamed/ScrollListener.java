package unnamed;

/**
 * A scrolling view that can be flung by a velocity, stopped, and asked its scroll factor. Some
 * implementers play other roles and are never flung: by default nothing is flung and the factor is 0.
 */
public interface ScrollListener {
    default boolean onScroll(float velocity) {
        return false;
    }

    default void stopFling() {
    }

    default float getScrollFactor() {
        return 0f;
    }
}
