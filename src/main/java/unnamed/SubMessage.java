package unnamed;

// A message field of ProtoMessageLite.
public final class SubMessage extends LiteMessage {
}
