package unnamed;

// RawMessageInfo under the name the GeneratedMessage types use.
public final class RawMessageInfo3 extends RawMessageInfo {
    public RawMessageInfo3(BaseMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
