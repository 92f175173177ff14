/*
 * Presents message entries as a read-only list of enum values, looked up by field number.
 */
package unnamed;

import java.util.AbstractList;

public final class ResolvedList extends AbstractList {
    public final MessageEntries entries;
    public final ValueResolver resolver;

    public ResolvedList(MessageEntries entries, ValueResolver resolver) {
        this.entries = entries;
        this.resolver = resolver;
    }

    /**
     * Reads the field number at index and maps it to an EnumValue; numbers with no match return
     * EnumValue.UNKNOWN instead of null.
     */
    @Override
    public final Object get(int index) {
        var fieldNumber = ((MessageInfo2) this.entries).getFieldNumber(index);
        var value = EnumValue.forNumber(fieldNumber);
        return value == null ? EnumValue.UNKNOWN : value;
    }

    /**
     * The size comes straight from the entries' size field, so it matches the entries.
     */
    @Override
    public final int size() {
        return ((MessageInfo2)this.entries).size;
    }
}
