package unnamed;

// The service a ServiceProvider hands out.
public interface ProvidedService {
}
