package unnamed;

// A LiteMessage or its builder: both tell the type's default instance.
public interface LiteMessageOrBuilder {
    LiteMessage getDefaultInstanceForType();
}
