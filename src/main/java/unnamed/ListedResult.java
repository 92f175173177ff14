/*
 * An immutable holder for a listing result: a timestamp, a version number and four lists stored as
 * unmodifiable views.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ListedResult {
    public final long timestamp;
    public final int version;
    public final List paths;
    public final List names;
    public final List tags;
    public final List items;

    public ListedResult(long timestamp, int version, ArrayList paths, List names, List tags, List items) {
        super();
        this.timestamp = timestamp;
        this.version = version;
        // unmodifiableList wraps the list without copying it, so later changes the caller makes to
        // a passed list show through, and a null list throws NullPointerException here.
        this.paths = Collections.unmodifiableList(paths);
        this.names = Collections.unmodifiableList(names);
        this.tags = Collections.unmodifiableList(tags);
        this.items = Collections.unmodifiableList(items);
    }
}
