/*
 * Wraps a list as given; EMPTY is one shared instance around Collections.EMPTY_LIST.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemList {
    public static final ItemList EMPTY = new ItemList(Collections.EMPTY_LIST);

    public final List items;

    public ItemList(List list) {
        this.items = list;
    }
}
