package unnamed;

// Keeps the events not sent yet.
public interface PendingEventStore {
}
