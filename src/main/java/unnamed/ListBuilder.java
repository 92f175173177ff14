/*
 * Gathers elements one by one and passes them to ArrayList2.copyOf when built.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects elements for an immutable list.
 */
public final class ListBuilder {
    public final ArrayList elements = new ArrayList();

    /**
     * Returns the builder so calls can be chained.
     */
    public ListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public ArrayList2 build() {
        return ArrayList2.copyOf(elements);
    }
}
