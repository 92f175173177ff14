/*
 * Wraps the Unsafe lookup as a PrivilegedExceptionAction so it can be passed to
 * AccessController.doPrivileged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

// Finds the Unsafe instance among the static fields of the Unsafe class.
public final class UnsafeLookupAction implements PrivilegedExceptionAction {

    /**
     * Returns the first declared field whose static value is an Unsafe, or null when no field
     * holds one.
     */
    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            Object o = field.get(null);
            if (Unsafe.class.isInstance(o)) {
                return Unsafe.class.cast(o);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
