package unnamed;

// The reflection the function references resolve through; without kotlin-reflect, a reference
// describes itself.
public final class ReflectionSupport {
    public static final ReflectionSupport INSTANCE = new ReflectionSupport();
}
