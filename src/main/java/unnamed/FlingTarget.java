package unnamed;

// A view that a motion fling scrolls: start a fling, stop it, and the scroll factor of its axis.
public interface FlingTarget {
    boolean scrollBy(float velocity);

    void relayoutItems();

    float getVerticalOffset();
}
