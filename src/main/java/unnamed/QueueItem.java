package unnamed;

// An item of a cast session's media queue, known by its id.
public final class QueueItem {
    public final int id;

    public QueueItem(int id) {
        this.id = id;
    }
}
