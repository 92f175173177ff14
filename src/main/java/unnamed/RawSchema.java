package unnamed;

// RawMessageInfo under the name ItemRecord uses.
public final class RawSchema extends RawMessageInfo {
    public RawSchema(BaseMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
