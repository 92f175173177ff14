/*
 * Immutable pair of ints, start and end; the order between them is not checked.
 */
package unnamed;

public final class IntRange {
    public final int end;
    public final int start;

    public IntRange(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
