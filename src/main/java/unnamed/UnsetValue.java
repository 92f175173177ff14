/*
 * Shared sentinel NO_VALUE holds code -1 through the IntCodeHolder base.
 */
package unnamed;

public final class UnsetValue extends IntCodeHolder {
    public static final UnsetValue NO_VALUE = new UnsetValue(-1);

    public UnsetValue(int defValue) {
        super(defValue);
    }
}
