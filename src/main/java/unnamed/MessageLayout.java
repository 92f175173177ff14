package unnamed;

// RawMessageInfo under the name the LiteMessage types use.
public final class MessageLayout extends RawMessageInfo {
    public MessageLayout(BaseMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
