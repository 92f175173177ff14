package unnamed;

import java.util.Comparator;

/** An order of values; NATURAL is their natural (Comparable) order. */
public final class Comparator2 implements Comparator {
    public static final Comparator2 NATURAL = new Comparator2();

    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
