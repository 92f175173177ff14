package unnamed;

/**
 * A reference to a function or property (kotlin's CallableReference, as the code names it): its
 * bound receiver, declaring class, name and JVM signature.
 */
public abstract class CallableBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    // What resolveReflected gave, once asked
    public FunctionDescriptor reflected;

    public CallableBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public abstract FunctionDescriptor resolveReflected();

    public Object getDeclaringOwner() {
        return owner;
    }
}
