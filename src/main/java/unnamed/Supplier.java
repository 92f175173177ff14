package unnamed;

/** Supplies a value on demand. */
public interface Supplier extends Provider2 {
}
