package unnamed;

// Supplies a value on demand.
public interface ContextSource extends Provider2 {
}
