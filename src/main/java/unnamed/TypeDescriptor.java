package unnamed;

// Describes the type a schema resolves names in.
public interface TypeDescriptor {
}
