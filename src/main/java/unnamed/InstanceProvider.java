package unnamed;

// Supplies a value on demand.
public interface InstanceProvider extends Provider2 {
}
