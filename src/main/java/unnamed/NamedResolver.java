package unnamed;

// Resolves a name within a scope.
public interface NamedResolver {
    Object resolve(String name, ResolveScope scope, ResolveCallback callback);
}
