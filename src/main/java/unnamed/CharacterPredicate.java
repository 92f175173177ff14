/*
 * Adapts a generic predicate to Character input; copies are produced by wrapping.
 */
package unnamed;

public abstract class CharacterPredicate extends AbstractPredicate {
    /**
     * Any non-Character argument fails the cast and throws ClassCastException.
     */
    @Override
    public final boolean apply(Object object) {
        return matches((Character) object);
    }

    @Override
    public AbstractPredicate copy() {
        return new WrappedCharacterPredicate(this);
    }
}
