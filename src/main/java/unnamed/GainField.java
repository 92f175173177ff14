/*
 * Immutable value unpacked from one packed int: a 3-bit name, a 3-bit originator and a signed gain
 * in tenths. fromBits returns null when the name bits are zero, and equals and hashCode cover all
 * three fields, using Float.compare for the gain.
 */
package unnamed;

public final class GainField {
    public final int name;
    public final int originator;
    public final float gain;

    public GainField(int name, float gain, int originator) {
        this.name = name;
        this.originator = originator;
        this.gain = gain;
    }

    public static GainField fromBits(int encoded) {
        // Example: 9753 gives name 1, originator 1, the sign bit set and magnitude 25, so the gain
        // is -2.5.
        int name = encoded >> 13 & 7;
        if (name == 0) {
            return null;
        }
        int sign = (encoded & 512) != 0 ? -1 : 1;
        return new GainField(name, (encoded & 511) * sign / 10.0f, encoded >> 10 & 7);
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (!(object instanceof GainField)) {
            return false;
        }
        GainField other = (GainField) object;
        return this.name == other.name && this.originator == other.originator && Float.compare(this.gain, other.gain) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = ((this.name * 31) + this.originator) * 31;
        return Float.floatToIntBits(this.gain) + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GainField{name=" + this.name + ", originator=" + this.originator + ", gain=" + this.gain + '}';
    }
}
