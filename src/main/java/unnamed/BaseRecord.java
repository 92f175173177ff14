/*
 * Abstract base whose constructor passes fixed zero and null arguments to its parent.
 */
package unnamed;

public abstract class BaseRecord extends ReflectiveFunction implements ConfigurableOptions {
    protected BaseRecord() {
        super(0, null, null, null, 0);
    }
}
