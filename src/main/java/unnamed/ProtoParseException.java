package unnamed;

// InvalidProtocolBuffer under another name.
public final class ProtoParseException extends InvalidProtocolBuffer {
}
