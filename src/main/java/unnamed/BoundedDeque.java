/*
 * An ArrayDeque whose subclasses must supply their own add for elements.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class BoundedDeque
extends ArrayDeque {
    @Override
    public abstract boolean add(Object element);

}
