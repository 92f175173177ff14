package unnamed;

// What a ServiceLookup finds for a class.
public interface ServiceDescriptor {
}
