package unnamed;

/**
 * A posted task that activates its owner.
 */
public final class DelegateTask {
    public final Object owner;

    public DelegateTask(Component owner) {
        this.owner = owner;
    }
}
