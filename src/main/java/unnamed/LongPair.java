/*
 * Immutable pair of longs with value equality.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair pair = (LongPair) obj;
        return this.first == pair.first && this.second == pair.second;
    }

    @Override
    public final int hashCode() {
        // Each cast keeps only the low 32 bits of its long; for (1, 2) the hash is 1*31 + 2 = 33,
        // and equal pairs always hash equally.
        return ((int) this.first) * 31 + ((int) this.second);
    }
}
