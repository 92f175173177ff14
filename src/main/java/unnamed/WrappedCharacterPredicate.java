package unnamed;

/** A CharacterPredicate that matches what the one it wraps matches. */
public final class WrappedCharacterPredicate extends CharacterPredicate {
    public final CharacterPredicate wrapped;

    public WrappedCharacterPredicate(CharacterPredicate wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean matches(char c) {
        return wrapped.matches(c);
    }
}
