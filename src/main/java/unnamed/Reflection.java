/*
 * Wraps the given class in a new ViewModelClass on every call.
 */
package unnamed;

/**
 * Class lookups.
 */
public final class Reflection {

    public static ViewModelClass forClass(Class<?> jClass) {
        return new ViewModelClass(jClass);
    }
}
