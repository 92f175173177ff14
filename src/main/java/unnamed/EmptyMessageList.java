package unnamed;

// The empty repeated field list, as a message list.
public final class EmptyMessageList {
    public static final MessageList EMPTY = ProtoLists.EMPTY;
}
