package unnamed;

// A shared instance for one context and its key.
public final class InstanceHandle {
    public final InstanceSpec spec;
    public final String key;

    public InstanceHandle(InstanceSpec spec, KeyFactory keyFactory) {
        this.spec = spec;
        if (keyFactory.key == null) {
            keyFactory.key = keyFactory.keyFactory.apply(spec.context);
        }
        this.key = keyFactory.key;
    }
}
