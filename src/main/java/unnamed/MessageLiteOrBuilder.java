package unnamed;

// A GeneratedMessage or its builder: both tell the type's default instance.
public interface MessageLiteOrBuilder {
    GeneratedMessage getDefaultInstanceForType();
}
