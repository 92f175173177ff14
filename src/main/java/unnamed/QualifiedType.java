/*
 * Wraps a Class as a key whose equality, hash and text all come from that class, so two instances
 * made for the same class match.
 */
package unnamed;

/** A type a component provides; equal when the classes are. */
public final class QualifiedType {
    public final Class type;

    public QualifiedType(Class type) {
        this.type = type;
    }

    public static QualifiedType of(Class type) {
        return new QualifiedType(type);
    }

    @Override
    public boolean equals(Object obj) {
        // Class objects compare by identity, so the same class from another class loader does not
        // match.
        return obj instanceof QualifiedType && ((QualifiedType) obj).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
