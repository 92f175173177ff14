package unnamed;

import java.util.Arrays;

/**
 * Collects elements into an array that grows as needed. forceCopy marks the array as handed out
 * to a built set, so the next add copies it first.
 */
public abstract class SetBuilder extends CapacityCalculator {
    public Object[] elements;
    public int size;
    public boolean forceCopy;

    public SetBuilder(int capacity) {
        this.elements = new Object[capacity];
    }

    public SetBuilder addElement(Object element) {
        Checks.checkNotNull(element);
        if (elements.length < size + 1) {
            elements = Arrays.copyOf(elements, expandedCapacity(elements.length, size + 1));
        } else if (forceCopy) {
            elements = elements.clone();
        }
        forceCopy = false;
        elements[size++] = element;
        return this;
    }

    public CapacityCalculator addObject(Object element) {
        return addElement(element);
    }

    @Override
    public CapacityCalculator copyWith(Object element) {
        return addElement(element);
    }

    public abstract ConfigSet buildPartial();
}
