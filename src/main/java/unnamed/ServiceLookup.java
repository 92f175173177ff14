package unnamed;

// Finds the service that handles a class; getService only after hasService said yes.
public interface ServiceLookup {
    boolean hasService(Class serviceClass);

    ServiceDescriptor getService(Class serviceClass);
}
