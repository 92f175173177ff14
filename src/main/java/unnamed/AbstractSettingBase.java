/*
 * Base for settings, each a Kotlin lambda taking zero arguments.
 */
package unnamed;

public abstract class AbstractSettingBase extends kotlin.jvm.internal.Lambda {
    protected AbstractSettingBase() {
        super(0);
    }
}
