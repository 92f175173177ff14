/*
 * Collects elements through SetBuilder, and build turns them into a set sorted by natural ordering
 * with duplicates removed.
 */
package unnamed;

import java.util.Arrays;

public final class SortedSetBuilder extends SetBuilder {
    public final Comparator2 comparator;

    public SortedSetBuilder() {
        super(4);
        Comparator2 comparator2 = Comparator2.NATURAL;
        this.comparator = comparator2;
    }

    @Override
    public final ConfigSet buildPartial() {
        throw null;
    }

    /**
     * Sorts the first size elements, then compacts them in place and keeps the first of each run
     * that compares equal: 3,1,3,2 sorts to 1,2,3,3, the loop keeps 1,2,3, and i2 ends at 3.
     */
    public final SortedSetResult build() {
        Object[] objArr = this.elements;
        int i = this.size;
        Comparator2 comparator2 = this.comparator;
        SortedSetResult emptySet;
        if (i == 0) {
            emptySet = EmptySet.of(comparator2);
        } else {
            Preconditions2.checkElementsNotNull(i, objArr);
            Arrays.sort(objArr, 0, i, comparator2);
            int i2 = 1;
            for (int i3 = 1; i3 < i; i3++) {
                Object obj = objArr[i3];
                if (comparator2.compare(obj, objArr[i2 - 1]) != 0) {
                    objArr[i2] = obj;
                    i2++;
                }
            }
            // Nulls the leftover slots so the array keeps no references to dropped duplicates.
            Arrays.fill(objArr, i2, i, (Object) null);
            // Copies to an exact-size array only when less than half the array is used; otherwise
            // the result shares objArr itself.
            Object[] copyOf = i2 < objArr.length / 2 ? Arrays.copyOf(objArr, i2) : objArr;
            emptySet = new SortedSetResult(ArrayList2.asList(i2, copyOf), comparator2);
        }
        int size = emptySet.set.size();
        this.size = size;
        // The size is reset to the result's size, and forceCopy is set because the result may now
        // share the elements array.
        this.forceCopy = true;
        return emptySet;
    }

    @Override
    public final SetBuilder addElement(Object obj) {
        super.addElement(obj);
        return this;
    }

    @Override
    public final CapacityCalculator addObject(Object obj) {
        super.addElement(obj);
        return this;
    }
}
