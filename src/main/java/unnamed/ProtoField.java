package unnamed;

// The url field of SessionMessage.
public final class ProtoField extends LiteMessage {
}
