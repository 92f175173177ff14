package unnamed;

/**
 * Scrolls a list by the scroller's speed each animation frame while running.
 */
public final class Fling {
    public final ScrollView view;
    public final ScrollView target;
    public final Scroller scroller = new Scroller();
    public boolean running;
    public boolean started;
    public boolean cancelPending;

    public Fling(ScrollView view) {
        this.view = view;
        this.target = view;
    }

    public boolean canScroll() {
        int direction = (int) Math.signum(scroller.velocity);
        return direction != 0 && target.canScrollList(direction);
    }
}
