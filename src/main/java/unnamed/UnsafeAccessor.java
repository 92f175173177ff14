/*
 * Privileged action that finds the Unsafe instance by scanning Unsafe's declared fields and
 * returning the first value that is an Unsafe.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    public static final UnsafeAccessor INSTANCE = new UnsafeAccessor();
    @Override
    public final Object run() throws IllegalAccessException {
        Unsafe unsafe = null;
        Field[] fields = Unsafe.class.getDeclaredFields();
        for (Field entry : fields) {
            // setAccessible lets the scan read private fields as well as public ones.
            entry.setAccessible(true);
            Object value = entry.get(null);
            if (Unsafe.class.isInstance(value)) {
                Class cls = Unsafe.class;
                unsafe = (Unsafe) cls.cast(value);
                break;
            }
        }
        if (unsafe == null) {
            // If no field holds an Unsafe, NoSuchFieldError is thrown instead of returning null.
            throw new NoSuchFieldError("the Unsafe");
        }
        return unsafe;
    }
}
