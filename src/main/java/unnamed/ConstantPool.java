package unnamed;

// Verifiers of enum fields of ProtoRecord, ProtoRecord2 and ProtoRecordLite, as their message infos name them.
public final class ConstantPool {
    public static final ConstantPool VERIFIER = new ConstantPool();
    public static final ConstantPool INFO_ENTRY = new ConstantPool();
    public static final ConstantPool valueCheck = new ConstantPool();
}
