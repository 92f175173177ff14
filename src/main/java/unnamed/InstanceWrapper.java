package unnamed;

// The map entry that holds a shared instance.
public final class InstanceWrapper {
    public final InstanceHandle handle;

    public InstanceWrapper(InstanceHandle handle) {
        this.handle = handle;
    }
}
