package unnamed;

import sun.misc.Unsafe;

/** Holds the Unsafe instance, looked up once; null where it can't be read. */
public final class UnsafeSupport {
    public static final Unsafe UNSAFE = lookup();

    private static Unsafe lookup() {
        try {
            return UnsafeLookupAction.getUnsafe();
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
