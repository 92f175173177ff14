package unnamed;

// The verifier of an enum field of ProtoMessage and ProtoRecord, as their message infos name it.
public final class FieldDescriptor {
    public static final FieldDescriptor VERIFIER = new FieldDescriptor();
}
