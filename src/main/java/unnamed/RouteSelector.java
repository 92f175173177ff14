package unnamed;

import java.util.List;

/**
 * Which media routes (devices) a cast button offers: the control categories they must support.
 */
public final class RouteSelector {
    public final List<String> controlCategories;

    public RouteSelector(List<String> controlCategories) {
        this.controlCategories = controlCategories;
    }
}
