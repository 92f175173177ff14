package unnamed;

// The list of a repeated message field.
public interface MessageList extends ProtoList {
}
