package unnamed;

// The parser a GeneratedMessage type gives; GeneratedMessage.parseFrom does the reading.
public final class DefaultParser implements MessageParser2 {
}
