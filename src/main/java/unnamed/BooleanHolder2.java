/*
 * Immutable holder for a single boolean flag, fixed when it is constructed.
 */
package unnamed;

public final class BooleanHolder2 {
    public final boolean enabled;

    public BooleanHolder2(boolean enabled) {
        this.enabled = enabled;
    }
}
