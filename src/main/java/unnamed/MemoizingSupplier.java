/*
 * Computes a value once from a delegate Provider2 and returns the cached value on every later
 * call; toString shows the delegate while pending, the result afterwards.
 */
package unnamed;

import java.util.Objects;

public final class MemoizingSupplier implements Provider2 {
  public static final Sentinel UNINITIALIZED = new Sentinel(3);

  public final Object lock = new Object();

  /**
   * Volatile, so the unlocked check in get sees the sentinel once it is written.
   */
  public volatile Provider2 delegate;
  public Object value;

  public MemoizingSupplier(Provider2 delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

  // Double-checked locking: the delegate is queried once, then replaced by the sentinel.
  @Override
  public Object get() {

    if (delegate != UNINITIALIZED) {
      synchronized (lock) {


        if (delegate != UNINITIALIZED) {
          Object t = delegate.get();

          value = t;

          // Written after value, so a thread that sees the sentinel also finds value already set.
          delegate = UNINITIALIZED;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public String toString() {
    Object delegate = this.delegate;
    return "Suppliers.memoize("
        + (delegate == UNINITIALIZED ? "<supplier that returned " + value + ">" : delegate)
        + ")";
  }
}
