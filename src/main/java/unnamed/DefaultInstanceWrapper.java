package unnamed;

/**
 * A builder of one message type, started from the type's default instance. Writes go to instance,
 * which is copied first while it is shared (the default instance, a built message or a clone's).
 */
public class DefaultInstanceWrapper<M extends BaseMessage> implements Cloneable {
    public final M defaultInstance;
    public M instance;
    private boolean shared = true;

    public DefaultInstanceWrapper(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    public final void copyOnWrite() {
        if (shared) {
            instance = (M) instance.copy();
            shared = false;
        }
    }

    public final M build() {
        shared = true;
        return instance;
    }

    public final DefaultInstanceWrapper<M> cloneBuilder() {
        shared = true;
        try {
            return (DefaultInstanceWrapper<M>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
