/*
 * Declares a single flush operation and a shared dispatcher constant built with argument 2.
 */
package unnamed;

public interface FlushTarget {
    public static final SwitchingDispatcher EMPTY = new SwitchingDispatcher(2);

    void flush();
}
