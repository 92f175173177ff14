package unnamed;

// The service a ServiceProvider hands out when nothing else is configured.
public final class DefaultProvidedService implements ProvidedService {
}
