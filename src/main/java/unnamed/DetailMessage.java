package unnamed;

// The detail of a PlayerReport (also a repeated field type of ProtoMessageLite).
public final class DetailMessage extends LiteMessage {
}
