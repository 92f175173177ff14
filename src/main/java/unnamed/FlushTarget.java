package unnamed;

public interface FlushTarget {
    public static final IndexedAction EMPTY = new IndexedAction(2);

    void flush();
}
