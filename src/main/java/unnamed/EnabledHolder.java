/*
 * Mutable boolean flag, false until a caller sets it.
 */
package unnamed;

public final class EnabledHolder {
    public boolean enabled = false;
}
