package unnamed;

// The verifier of an enum field of LegacyMessage, as its message info names it.
public final class FieldVerifiers {
    public static final FieldVerifiers DEFAULT = new FieldVerifiers();
}
