package unnamed;

// The builder of a message type that has no builder class of its own.
public final class BuilderShell extends DefaultInstanceWrapper {
    public BuilderShell(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
