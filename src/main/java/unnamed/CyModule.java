package unnamed;

/**
 * The CyService implementation CyProviderSingleton holds.
 */
public final class CyModule implements CyService {
}
