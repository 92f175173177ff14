package unnamed;

/** Supplies the current DisplayMetrics. */
public interface MetricsSupplier extends Provider2 {
}
