package unnamed;

/**
 * A Provider2 whose result is produced by calling get.
 */
public interface ResultSupplier extends Provider2 {

    Object get();
}
