/*
 * Holds two final LongPair2 values. Equality needs the exact TypePair class and both parts equal,
 * and the hash is 31 times the first hash plus the second.
 */
package unnamed;

public final class TypePair {
    public final LongPair2 first;
    public final LongPair2 second;

    public TypePair(LongPair2 first, LongPair2 second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TypePair.class == obj.getClass()) {
            TypePair typePair = (TypePair) obj;
            return this.first.equals(typePair.first) && this.second.equals(typePair.second);
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.first.hashCode() * 31;
        return this.second.hashCode() + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        LongPair2 first = this.first;
        StringBuilder append = sb.append(first);
        LongPair2 second = this.second;
        // Equal parts print once: a pair of x with itself prints [x], otherwise the result is [x,
        // y].
        return StringUtils.appendAndBuild(append, first.equals(second) ? "" : ", " + second, "]");
    }
}
