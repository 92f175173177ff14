/*
 * Converts queue item ids between int arrays and Integer lists, keeping their order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Queue item ids as arrays and lists.
public final class IdUtils {
    public static ArrayList<Integer> toIdList(int[] ids) {
        ArrayList<Integer> list = new ArrayList<>(ids.length);
        for (int id : ids) {
            list.add(id);
        }
        return list;
    }

    public static int[] dispatchItems(List<Integer> list) {
        int[] ids = new int[list.size()];
        for (int i = 0; i < ids.length; i++) {
            // Unboxing throws NullPointerException if the list holds a null.
            ids[i] = list.get(i);
        }
        return ids;
    }
}
