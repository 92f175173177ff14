package unnamed;

// The verifier of ProtoRecord's kind field, as its message info names it.
public final class RecordKind {
    public static final RecordKind VERIFIER = new RecordKind();
}
