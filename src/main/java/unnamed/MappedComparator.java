/*
 * Orders objects by mapping each one through keyFunction and comparing the keys with the wrapped
 * ordering. Equality and hashing use that same pair, and toString renders it in the form
 * ordering.onResultOf(function).
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Arrays;

public final class MappedComparator extends Ordering implements Serializable {
    public final Function keyFunction;
    public final Ordering ordering;

    public MappedComparator(Function function, Ordering ordering) {
        this.keyFunction = function;
        this.ordering = ordering;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // keyFunction runs once per argument on every comparison, and no keys are cached between
        // calls.
        return this.ordering.compare(this.keyFunction.apply(obj), this.keyFunction.apply(obj2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MappedComparator)) {
            return false;
        }
        MappedComparator other = (MappedComparator) obj;
        return this.keyFunction.equals(other.keyFunction) && this.ordering.equals(other.ordering);
    }

    public final int hashCode() {
        // This hash is built from the same two fields equals compares, so equal comparators hash
        // alike.
        return Arrays.hashCode(new Object[]{this.keyFunction, this.ordering});
    }

    public final String toString() {
        return this.ordering + ".onResultOf(" + this.keyFunction + ")";
    }
}
