package unnamed;

import java.util.List;

/**
 * The routes an app lists for the system's output switcher (RouteListingItem each), and whether the
 * system may order them.
 */
public final class RouteListingConfig {
    public final Object items;
    public final boolean useSystemOrdering;

    public RouteListingConfig(List items, boolean useSystemOrdering) {
        this.items = items;
        this.useSystemOrdering = useSystemOrdering;
    }
}
