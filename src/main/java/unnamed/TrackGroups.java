package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracks of the playing item, one group per kind; sent to player listeners.
 */
public final class TrackGroups {
    public final List groups = new ArrayList();
}
