package unnamed;

/**
 * The instance InstanceSupplier hands out.
 */
public interface SuppliedInstance {
}
