package unnamed;

/**
 * One route of an app's route listing: its id and what selecting it does.
 */
public final class RouteListingItem {
    public final String routeId;
    public final int selectionBehavior;

    public RouteListingItem(String routeId, int selectionBehavior) {
        this.routeId = routeId;
        this.selectionBehavior = selectionBehavior;
    }
}
