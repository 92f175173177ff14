package unnamed;

// The builder of InfoMessage.
public final class InfoMessageBuilder extends LiteMessageBuilder {
    public InfoMessageBuilder(InfoMessage defaultInstance) {
        super(defaultInstance);
    }
}
