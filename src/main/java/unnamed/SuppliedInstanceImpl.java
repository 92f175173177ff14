package unnamed;

/**
 * The SuppliedInstance InstanceSupplier holds.
 */
public final class SuppliedInstanceImpl implements SuppliedInstance {
}
