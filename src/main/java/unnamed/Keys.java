package unnamed;

// The custom keys, as a crash report holds it.
public final class Keys {
}
