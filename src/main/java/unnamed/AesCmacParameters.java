/*
 * Value object for AES-CMAC settings: key size, tag size and a variant marker. It provides
 * equality and hashing over those settings and a readable description.
 */
package unnamed;

import java.util.Objects;

public final class AesCmacParameters extends AbstractCryptoParameters {
    public final int keySize;
    public final int tagSize;
    public final Marker3 variant;

    public AesCmacParameters(int keySize, int tagSize, Marker3 variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    /**
     * Returns the tag size for NONE and the tag size plus 5 for the three listed variants, so 16
     * becomes 21. A null or any other variant throws IllegalStateException.
     */
    public final int effectiveTagSize() {
        if (variant == Marker3.NONE) {
            return tagSize;
        } else if (variant == Marker3.VARIANT_A || variant == Marker3.VARIANT_B || variant == Marker3.VARIANT_C) {
            return tagSize + 5;
        } else {
            throw new IllegalStateException("Unknown variant");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AesCmacParameters)) {
            return false;
        }
        AesCmacParameters other = (AesCmacParameters) o;
        // Compares effective rather than raw tag sizes. Because the variants must also match, this
        // gives the same result as comparing tagSize, but it throws when either side has an
        // unknown variant.
        return other.keySize == this.keySize
                && other.effectiveTagSize() == this.effectiveTagSize()
                && other.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(keySize, tagSize, variant);
    }

    @Override
    public final String toString() {
        return "AES-CMAC Parameters (variant: "
                + variant
                + ", "
                + tagSize
                + "-byte tags, and "
                + keySize
                + "-byte key)";
    }
}
