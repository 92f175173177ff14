package unnamed;

// Resolves names in the type its descriptor describes.
public abstract class SchemaResolver {
    public TypeDescriptor descriptor;

    public abstract Object resolve(String name, ResolveScope scope, ResolveCallback callback);
}
