/*
 * Describes one list change with a type code, a start position, a count and an optional payload.
 * toString prints the type as add, rm, up or mv for codes 1, 2, 4 and 8, and as ?? for any other
 * code. equals compares type, start, count and payload, while hashCode uses only the first three.
 */
package unnamed;

public final class ChangeRecord {
    public Object payload;
    public int type;
    public int start;
    public int count;

    @Override
    public final String toString() {
        return Integer.toHexString(System.identityHashCode(this)) +
                "[" +
                (type == 1 ? "add" : type == 2 ? "rm" : type == 4 ? "up" : type == 8 ? "mv" : "??") +
                ",s:" + start + "c:" + count + ",p:" + payload + "]";
    }

    @Override
    public final int hashCode() {
        // The payload is left out of the hash. For example, type 1, start 2, count 3 gives
        // (1*31+2)*31+3 = 1026.
        int hc = type * 31 + start;
        return hc * 31 + count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChangeRecord)) {
            return false;
        } else {
            ChangeRecord that = (ChangeRecord) obj;
            if (this.type != that.type) {
                return false;
            }
            // A move by one position also equals the reversed move
            if (this.type == 8 && Math.abs(this.count - this.start) == 1
                    && this.count == that.start && this.start == that.count) {
                return true;
            }
            if (this.count != that.count) {
                return false;
            }
            if (this.start != that.start) {
                return false;
            }
            // Payloads are compared with their own equals, and two null payloads count as a match.
            if (this.payload != null) {
                if (!this.payload.equals(that.payload)) {
                    return false;
                }
            } else if (that.payload != null) {
                return false;
            }
            return true;
        }
    }
}
