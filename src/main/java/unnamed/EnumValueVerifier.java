package unnamed;

// The verifier of SettingsProto's enum fields, as its message info names it.
public final class EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new EnumValueVerifier();
}
