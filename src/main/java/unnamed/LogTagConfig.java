/*
 * Declares an annotation type whose logTag constant describes a String setting keyed
 * android_log_tag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTagConfig {
    ConstantSpec logTag = new ConstantSpec("android_log_tag", String.class, false, false);
}
