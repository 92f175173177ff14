package unnamed;

// A session message of an analytics record: its type and its flag.
public final class MessageBuilder {
    public int type;
    public boolean flag;

    // A builder starting from a copy of message.
    public static MessageHolder create(MessageBuilder message) {
        return new MessageHolder(message == null ? new MessageBuilder() : message.copy());
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public MessageBuilder copy() {
        MessageBuilder copy = new MessageBuilder();
        copy.type = type;
        copy.flag = flag;
        return copy;
    }
}
