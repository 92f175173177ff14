package unnamed;

/** Equal to another EqualityBase of the same class. */
public abstract class EqualityBase {
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
