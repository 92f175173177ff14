/*
 * Stores five ints in constructor order, a into first through e into fifth, with no range or sign
 * checks.
 */
package unnamed;

public final class Insets2 {

    public final int first;

    public final int second;

    public final int third;

    public final int fourth;

    public final int fifth;

    public Insets2(int a, int b, int c, int d, int e) {
        first = a;
        second = b;
        third = c;
        fourth = d;
        fifth = e;
    }
}
