/*
 * Equal only to other TypedEqualsWrapper instances that the base equality also accepts.
 */
package unnamed;

public final class TypedEqualsWrapper extends EqualityBase {
    
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypedEqualsWrapper && super.equals(obj);
    }
}
