package unnamed;

// Copies a repeated field's list into one its message may change.
public final class ProtoListCopier {
    public static ProtoList mutableCopy(ProtoList list) {
        return new AbstractProtoList(list, true);
    }
}
