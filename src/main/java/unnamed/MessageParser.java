package unnamed;

// Reads a message of one type from bytes.
public interface MessageParser {
}
