package unnamed;

/** The entries of an ImmutableMapEntrySet as a list, in the set's order. */
public final class EntrySetAsList extends ReadOnlyList {
    public final ImmutableMapEntrySet set;

    public EntrySetAsList(ImmutableMapEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        Checks.checkElementIndex(index, set.size);
        return set.entries[index];
    }

    @Override
    public int size() {
        return set.size;
    }
}
