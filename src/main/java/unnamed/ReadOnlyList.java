package unnamed;

import java.util.AbstractList;

/** An unmodifiable list that can copy its elements into an array. */
public abstract class ReadOnlyList extends AbstractList {
    // Copies the elements to the start of dst and gives how many were copied.
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }
}
