package unnamed;

// The message type of a repeated field of ProtoMessageLite.
public final class ItemMessage extends LiteMessage {
}
