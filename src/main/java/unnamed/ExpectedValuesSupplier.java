/*
 * Supplies a new, empty ArrayList with initial capacity 2 on each get call; the count 2 is checked
 * as nonnegative through NetworkUtil during construction.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ExpectedValuesSupplier implements Provider2, Serializable {
    public final int expectedValues;

    public ExpectedValuesSupplier() {
        NetworkUtil.checkNonnegative(2, "expectedValuesPerKey");
        this.expectedValues = 2;
    }

    @Override
    public final Object get() {
        return new ArrayList(this.expectedValues);
    }
}
