package unnamed;

/** The field layout of one message type: its default instance, the encoded info and the field objects. */
public class RawMessageInfo implements MessageInfo {
    public final BaseMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(BaseMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
