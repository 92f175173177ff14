package unnamed;

// The verifier of SettingsMessage's kind field, as its message info names it.
public final class EnumVerifiers {
    public static final EnumVerifiers KIND = new EnumVerifiers();
}
