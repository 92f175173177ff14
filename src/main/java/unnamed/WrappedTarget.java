package unnamed;

/** The object a Wrapper holds. */
public interface WrappedTarget {
}
