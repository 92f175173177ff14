package unnamed;

/**
 * Stands for a provider not given yet: it has no value.
 */
public final class ResolvingSentinelFactory implements ValueProvider {
    public final int kind;

    public ResolvingSentinelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
