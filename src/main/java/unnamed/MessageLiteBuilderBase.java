package unnamed;

// A builder of a GeneratedMessage type; copyBuilder is cloneBuilder under another name.
public abstract class MessageLiteBuilderBase extends DefaultInstanceWrapper<GeneratedMessage> {
    public MessageLiteBuilderBase(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }

    public final DefaultInstanceWrapper<GeneratedMessage> copyBuilder() {
        return cloneBuilder();
    }
}
