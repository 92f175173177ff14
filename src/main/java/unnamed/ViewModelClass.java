package unnamed;

/**
 * The class of a view model, as a provider looks it up.
 */
public final class ViewModelClass {
    public final Class<?> jClass;

    public ViewModelClass(Class<?> jClass) {
        this.jClass = jClass;
    }

    /**
     * Null for local and anonymous classes.
     */
    public String canonicalName() {
        return jClass.getCanonicalName();
    }
}
