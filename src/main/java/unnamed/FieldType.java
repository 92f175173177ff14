package unnamed;

// The verifier of an enum field of ProtoRecord, as its message info names it.
public final class FieldType {
    public static final FieldType VERIFIER = new FieldType();
}
