package unnamed;

import java.util.List;

/**
 * Keeps the given list reference as is, without copying it.
 */
public final class ItemList {
    public final List items;

    public ItemList(List list) {
        this.items = list;
    }
}
