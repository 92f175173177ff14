/*
 * A Kotlin function object of arity 2 that carries one bound value and behaves like a Kotlin
 * function reference in equality, hashing and printing. equals and hashCode combine the held value
 * with fixed flags, and toString is rendered by Kotlin's reflection helper.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Bound reference to {@link AtomicReference}'s {@code set} on the held value.
 */
public final class LambdaValue implements kotlin.jvm.internal.FunctionBase, Serializable {
    public final Object value;
    public final boolean isTopLevel;
    public final int flags;

    public LambdaValue(Object value) {
        this.value = value;
        this.isTopLevel = false;
        // flags is always 2 and isTopLevel always false, so two instances can differ in equals
        // only through their held values.
        this.flags = 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LambdaValue) {
            LambdaValue that = (LambdaValue) other;
            // Two instances are equal when their held values are equal under Logger3.equal.
            if (isTopLevel == that.isTopLevel && flags == that.flags
                    && Logger3.equal(value, that.value)
                    && AtomicReference.class.equals(AtomicReference.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getArity() {
        return 2;
    }

    @Override
    public final int hashCode() {
        Object held = value;
        // A null value contributes 0. The class hash, fixed constants, 1237 for a false
        // isTopLevel, 2 and flags are then folded in, each step multiplying by 31.
        int hash = (held != null ? held.hashCode() : 0) * 31;
        // Constants are precomputed hashes of the referenced method
        return (((((AtomicReference.class.hashCode() + hash) * 31 + 113762) * 31 - 869290769) * 31
                + (isTopLevel ? 1231 : 1237)) * 31 + 2) * 31 + flags;
    }

    @Override
    public final String toString() {
        ReflectionProvider.INSTANCE.getClass();
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }
}
