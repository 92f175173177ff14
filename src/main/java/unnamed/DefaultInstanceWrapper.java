package unnamed;

/** A builder of one message type, started from the type's default instance. */
public final class DefaultInstanceWrapper {
    public final BaseMessage defaultInstance;

    public DefaultInstanceWrapper(BaseMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
