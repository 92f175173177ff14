/*
 * Holds one DefaultSettings instance, created once when the class loads.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final DefaultSettings defaultInstance;

    static {
        defaultInstance = new DefaultSettings();
    }
}
