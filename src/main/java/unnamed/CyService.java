package unnamed;

/**
 * The service CyProviderSingleton hands out.
 */
public interface CyService {
}
