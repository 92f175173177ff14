package unnamed;

/**
 * Every operation defers to shared helpers, and the key comes from the one static KEY.
 */
public final class ContextElement implements ContextEntry {
    public final WrappedValue wrapped;

    public ContextElement(WrappedValue wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        return AppPermissions.getElement(this, key);
    }

    @Override
    public final Object fold(Object initial, ConfigurableOptions operation) {
        // A single element, so fold applies the operation exactly once to this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return AppPermissions.minusKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return PlatformUtils.plus(this, context);
    }

    /**
     * One shared instance, so every ContextElement reports the same key.
     */
    public static final AppContext KEY = new AppContext(28);

    @Override
    public final ContextKey getKey() {
        return KEY;
    }
}
