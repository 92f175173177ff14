package unnamed;

// Makes unique ids (SafeTask 10: a random UUID each time).
public interface IdProvider {
}
