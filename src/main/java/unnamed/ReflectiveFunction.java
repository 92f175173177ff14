/*
 * Describes a function reference by arity, name, signature, bound receiver and declaring owner,
 * for use without full reflection support. Equality and hashing come from those fields, and
 * toString gives a fixed message when no other reflected form is cached.
 */
package unnamed;

public abstract class ReflectiveFunction extends CallableBase implements ReferenceMarker, FunctionDescriptor, ArityFunction {
    public final int arity;
    public final int flags;

    /**
     * Short form for a reference with no bound receiver: passes ReceiverMarker.NONE and 0 as the
     * last argument.
     */
    public ReflectiveFunction(int i, Class klass, String name, String signature, int i2)
    {
        this(i, ReceiverMarker.NONE, klass, name, signature, i2, 0);
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final FunctionDescriptor resolveReflected() {
        // Fails fast when the shared reflection support is missing.
        ReflectionSupport.INSTANCE.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == (ReflectiveFunction)this) {
            return true;
        } else if (obj instanceof ReflectiveFunction) {
            ReflectiveFunction func2 = (ReflectiveFunction) obj;
            // Two references match only if name, signature, flags, arity, receiver and declaring
            // owner all agree.
            return name.equals(func2.name) && signature.equals(func2.signature) && flags == func2.flags && arity == func2.arity && Logger3.equal(receiver, func2.receiver) && getDeclaringOwner().equals(func2.getDeclaringOwner());
        } else if (obj instanceof ReflectiveFunction) {
            FunctionDescriptor reflect = reflected;
            if (reflect == null) {
                resolveReflected();
                reflected = this;
                reflect = this;
            }
            return obj.equals(reflect);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        getDeclaringOwner();
        // The hash combines only owner, name and signature, so references that differ only in
        // arity or receiver still hash alike, which equals allows.
        int result = getDeclaringOwner().hashCode() * 31;
        int combined = ExceptionFactory.mixHash(name, result, 31);
        return signature.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The first call caches this as the reflected form, so later calls skip resolveReflected.
        FunctionDescriptor reflect = reflected;
        if (reflect == null) {
            resolveReflected();
            reflected = this;
            reflect = this;
        }
        if (reflect != (ReflectiveFunction)this) {
            return reflect.toString();
        }
        // Constructors, named "<init>", get their own message; the name "run" gives "function run
        // (Kotlin reflection is not available)".
        return "<init>".equals(name) ? "constructor (Kotlin reflection is not available)" : StringUtil.concat("function ", name, " (Kotlin reflection is not available)");
    }

    public ReflectiveFunction(int i, Object boundReceiver, Class klass, String name, String signature, int i2, int i3) {
        // The flag passed to the base is true when bit 0 of i2 is set, so i2 = 3 gives true and i2
        // = 2 gives false. flags is set to 0 whatever i3 holds.
        super(boundReceiver, klass, name, signature, (i2 & 1) == 1);
        arity = i;
        flags = 0;
    }
}
