package unnamed;

/**
 * Finds the devices a DiscoveryManagerHolder manages.
 */
public interface DiscoveryProvider {
}
