package unnamed;

// InvalidProtocolBuffer under another name.
public final class InvalidMessageException extends InvalidProtocolBuffer {
}
