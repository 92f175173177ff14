/*
 * Supplier that returns the one value given at construction; equality and hash follow that value,
 * so suppliers of equal values act as the same key in sets and maps.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Provider2, Serializable {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ConstantSupplier) {
            ConstantSupplier other = (ConstantSupplier) object;
            return Logger3.equal(this.value, other.value);
        } else {
            return false;
        }
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // A one-element array hashes to 31 plus the value's hash, or 31 for null.
        return Arrays.hashCode(new Object[] { this.value });
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.value + ")";
    }
}
