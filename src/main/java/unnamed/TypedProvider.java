package unnamed;

// Has a TypeDescriptor.
public interface TypedProvider {
    TypeDescriptor getTypeDescriptor();
}
