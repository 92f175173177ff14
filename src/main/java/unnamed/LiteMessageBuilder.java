package unnamed;

// A builder of a LiteMessage type.
public abstract class LiteMessageBuilder extends DefaultInstanceWrapper<LiteMessage> {
    public LiteMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
