package unnamed;

// A custom attribute, as a crash report holds it.
public final class CustomAttribute {
}
