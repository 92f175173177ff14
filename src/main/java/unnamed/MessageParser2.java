package unnamed;

// MessageParser under the name the GeneratedMessage types use.
public interface MessageParser2 extends MessageParser {
}
