package unnamed;

/** Provides the application context it holds. */
public final class ContextHolder implements Provider {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
