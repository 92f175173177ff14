/*
 * Holds a random ordering of indices together with its inverse. grow returns a new, larger
 * ordering: it inserts count new indices from 0 to count-1, themselves shuffled, at sorted random
 * positions among the old order. Each non-negative old value is shifted up by count. The new
 * instance gets a Random seeded from this one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {
    public final Random random;
    public final int[] shuffled;
    public final int[] indexInShuffled;

    public RandomPermutation(Random random) {
        this(new int[0], random);
    }

    public final RandomPermutation grow(int count) {
        int i;
        int[] positions = new int[count];
        int[] inserted = new int[count];
        // Pick random insertion points and shuffle the new indices (inside-out shuffle).
        for (i = 0; i < count; ++i) {
            // Each position falls in 0..length inclusive, so new indices can land before, between
            // or after old ones. Equal positions place several inserted values in a row.
            positions[i] = this.random.nextInt(this.shuffled.length + 1);
            int next = i + 1;
            int swap = this.random.nextInt(next);
            inserted[i] = inserted[swap];
            inserted[swap] = i;
        }
        Arrays.sort(positions);
        // Merge the new indices into the existing order, shifting old indices up by count.
        i = 0;
        int newLength = this.shuffled.length + count;
        int[] result = new int[newLength];
        int insertedIndex = 0;
        int oldIndex = 0;
        do {
            int[] old = this.shuffled;
            if (i >= old.length + count) break;
            // Example: old [1,0], count 1, position 0 and inserted [0] give [0,2,1].
            if (insertedIndex < count && oldIndex == positions[insertedIndex]) {
                result[i] = inserted[insertedIndex];
                ++insertedIndex;
            } else {
                int value;
                result[i] = value = old[oldIndex];
                // Negative values are copied without the shift.
                if (value >= 0) {
                    result[i] = value + count;
                }
                ++oldIndex;
            }
            ++i;
        } while (true);
        return new RandomPermutation(result, new Random(this.random.nextLong()));
    }

    public RandomPermutation(int[] order, Random random) {
        this.shuffled = order;
        this.random = random;
        // The inverse requires order to hold only values from 0 to length-1; any other value
        // throws ArrayIndexOutOfBoundsException.
        this.indexInShuffled = new int[order.length];
        int n = 0;
        while (n < order.length) {
            this.indexInShuffled[order[n]] = n++;
        }
    }

    public RandomPermutation() {
        this(new Random());
    }
}
