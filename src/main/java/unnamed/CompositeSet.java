/*
 * Presents a caller-supplied Element array as an ElementSet, storing the array reference itself.
 */
package unnamed;

public final class CompositeSet implements ElementSet {
    public final Element[] elements;

    public CompositeSet(Element[] elements) {
        this.elements = elements;
    }
}
