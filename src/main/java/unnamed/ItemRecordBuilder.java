package unnamed;

// The builder of ItemRecord.
public final class ItemRecordBuilder extends DefaultInstanceWrapper {
    public ItemRecordBuilder(ItemRecord defaultInstance) {
        super(defaultInstance);
    }
}
