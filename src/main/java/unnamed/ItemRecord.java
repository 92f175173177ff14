/*
 * Holds a record with a name, title, ratio, score, timestamp and a nested list of further
 * ItemRecord values, built on BaseMessage. Each scalar field has a presence bit in bitField0_
 * (name 1, title 2, timestamp 4, ratio 8, score 16), which its setter sets, its clear method
 * resets and its has method reads. The items list starts as the shared ProtoLists.EMPTY and is
 * swapped for a mutable copy before an addition. dynamicMethod hands BaseMessage the default
 * instance, builders, new instances and a lazily created parser.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemRecord extends BaseMessage {

    private static final ItemRecord DEFAULT_INSTANCE = new ItemRecord();
    private static volatile MessageParser PARSER;
    /**
     * Presence bits; the clear methods mask with the complement, e.g. -17 is ~16 and removes only
     * the score bit, leaving the others intact.
     */
    private int bitField0_;
    private String name_ = "";
    private String title_ = "";
    private ProtoList items_ = ProtoLists.EMPTY;
    private float ratio_;
    private double score_;
    private long timestamp_;

    static {
        // Registers the default instance with BaseMessage once, when the class is loaded.
        BaseMessage
                .registerDefaultInstance(
                        ItemRecord.class,
                        DEFAULT_INSTANCE);
    }

    public static ItemRecordBuilder
    newBuilder() {
        return (ItemRecordBuilder)
                DEFAULT_INSTANCE
                        .createBuilder();
    }

    public final void clearItems() {
        this.items_ = ProtoLists.EMPTY;
    }

    public final void addAllItems(ArrayList arrayList) {
        ProtoList items = this.items_;
        // A list not marked mutable, such as the shared EMPTY, is replaced by
        // ProtoListCopier.mutableCopy before anything is added.
        if (!((AbstractProtoList) items).mutable) {
            this.items_ = ProtoListCopier.mutableCopy(items);
        }
        this.items_.addAll(arrayList);
    }

    public final void addItem(ItemRecord itemRecord) {
        ProtoList items = this.items_;
        if (!((AbstractProtoList) items).mutable) {
            this.items_ = ProtoListCopier.mutableCopy(items);
        }
        this.items_.add(itemRecord);
    }

    public final void
    clearScore() {
        this.bitField0_ &= -17;
        this.score_ = 0.0d;
    }

    public final void
    setScore(double d) {
        this.bitField0_ |= 16;
        this.score_ = d;
    }

    public final void
    clearTimestamp() {
        this.bitField0_ &= -5;
        this.timestamp_ = 0L;
    }

    public final void
    setTimestamp(long j) {
        this.bitField0_ |= 4;
        this.timestamp_ = j;
    }

    /**
     * Resets to the default instance's title_, which is the starting value of every new record.
     */
    public final void
    clearTitle () {
        this.bitField0_ &= -3;
        this.title_ =
                DEFAULT_INSTANCE
                        .title_;
    }

    public final void
    setTitle (String str) {
        // getClass() on the argument throws NullPointerException for null before any state
        // changes.
        str.getClass();
        this.bitField0_ |= 2;
        this.title_ = str;
    }

    public final void
    setName (String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.name_ = str;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    /**
     * Returns the stored list object itself; a later addition that first replaces the field leaves
     * this reference behind.
     */
    public final ProtoList
    getItemsList() {
        return this.items_;
    }

    public final double
    getScore() {
        return this.score_;
    }

    public final boolean
    hasScore() {
        return (this.bitField0_ & 16) != 0;
    }

    public final float
    getRatio() {
        return this.ratio_;
    }

    public final boolean
    hasRatio() {
        return (this.bitField0_ & 8) != 0;
    }

    public final long
    getTimestamp() {
        return this.timestamp_;
    }

    public final boolean
    hasTimestamp() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String
    getTitle() {
        return this.title_;
    }

    public final boolean
    hasTitle() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String
    getName() {
        return this.name_;
    }

    public final boolean
    hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final Object
    dynamicMethod(int i) {
        // The switch is on i - 1, so i = 1 returns the byte 1, i = 3 the schema, i = 4 a new
        // record, i = 5 a builder, i = 6 the default instance and i = 7 the parser; other values,
        // including 2, reach default.
        switch (i - 1) {

            case 0:
                return (byte) 1;

            case 2:
                return new RawSchema(
                        DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", "", "", "", ItemRecord.class});

            case 3:
                return
                        new ItemRecord();

            case 4:
                return
                        new ItemRecordBuilder(
                                DEFAULT_INSTANCE);

            case 5:
                return
                        DEFAULT_INSTANCE;

            // Double-checked locking on the volatile PARSER creates one LazyParser on the first
            // request and returns that same object afterwards.
            case 6:
                MessageParser messageParser =
                        PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (ItemRecord.class) {
                    messageParser =
                            PARSER;
                    if (messageParser == null) {
                        LazyParser lazyParser = new LazyParser(
                                DEFAULT_INSTANCE);
                        PARSER = lazyParser;
                        messageParser = lazyParser;
                    }
                }
                return messageParser;

            default:
                throw null;
        }
    }
}
