package unnamed;

/**
 * Holds the iterator of the empty immutable list.
 */
public final class ImmutableSequence {
    public static final SequenceIterator EMPTY_ITERATOR = new SequenceIterator(UriSchemeSet.EMPTY.iterator());
}
