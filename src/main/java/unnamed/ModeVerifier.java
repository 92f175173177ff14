package unnamed;

// The verifier of ConfigMessage's mode field, as its message info names it.
public final class ModeVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();
}
