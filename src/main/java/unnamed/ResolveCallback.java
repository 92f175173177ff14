package unnamed;

// Told about what a name resolves to.
public interface ResolveCallback {
}
