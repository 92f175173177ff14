package unnamed;

/**
 * A Source whose result is produced by calling get.
 */
public interface ResultSupplier extends Source {

    Object get();
}
