package unnamed;

// The builder of EntryMessage.
public final class EntryMessageBuilder extends LiteMessageBuilder {
    public EntryMessageBuilder(EntryMessage defaultInstance) {
        super(defaultInstance);
    }
}
