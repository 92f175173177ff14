package unnamed;

// The scope a name is resolved in.
public interface ResolveScope {
}
