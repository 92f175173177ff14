package unnamed;

import com.google.common.collect.UnmodifiableIterator;

/** An iterator of an immutable collection: remove is not supported. */
public abstract class BaseIterator extends UnmodifiableIterator {
}
