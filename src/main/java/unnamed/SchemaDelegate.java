/*
 * Presents one delegate as both a TypedProvider and a NamedResolver. It forwards getTypeDescriptor
 * and resolve to the delegate, passing the arguments unchanged.
 */
package unnamed;

// kind 0 wraps a SchemaProvider, any other kind a SchemaResolver
public final class SchemaDelegate implements TypedProvider, NamedResolver  {
    /**
     * Fixed at construction; if the delegate's class does not match the kind, the first forwarded
     * call throws ClassCastException.
     */
    public final int kind;
    public final java.lang.Object delegate;
    public SchemaDelegate(int kind, java.lang.Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
    @Override
    public final TypeDescriptor getTypeDescriptor() {
        switch (this.kind) {
        default:
            return ((SchemaResolver) this.delegate).descriptor;
        case 0:
            return ((SchemaProvider) this.delegate).descriptor;
        }
    }
    @Override
    public final Object resolve(String name, ResolveScope scope, ResolveCallback callback) {
        switch (this.kind) {
        default:
            return ((SchemaResolver) this.delegate).resolve(name, scope, callback);
        case 0:
            return ((SchemaProvider) this.delegate).resolve(name, scope, callback);
        }
    }
}
