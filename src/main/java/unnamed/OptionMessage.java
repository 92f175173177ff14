package unnamed;

// The message type of a repeated field of ProtoRecordLite.
public final class OptionMessage extends LiteMessage {
}
