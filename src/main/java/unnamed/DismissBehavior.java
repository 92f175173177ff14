package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * A swipe-to-dismiss behavior that remembers its swipe direction.
 */
public final class DismissBehavior extends SwipeDismissBehavior {
    public int swipeDirection = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        swipeDirection = direction;
    }
}
