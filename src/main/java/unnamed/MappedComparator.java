package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class MappedComparator extends BaseComparator implements Serializable {
    public final ValueMapper keyFunction;
    public final BaseComparator ordering;

    public MappedComparator(ValueMapper function, BaseComparator ordering) {
        super(0);
        this.keyFunction = function;
        this.ordering = ordering;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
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
        return Arrays.hashCode(new Object[]{this.keyFunction, this.ordering});
    }

    public final String toString() {
        return this.ordering + ".onResultOf(" + this.keyFunction + ")";
    }
}
