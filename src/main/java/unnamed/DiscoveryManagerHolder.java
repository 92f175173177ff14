/*
 * Holds one DiscoveryProvider, fixed at construction, with a shared static logger tagged
 * "DiscoveryManager".
 */
package unnamed;

public final class DiscoveryManagerHolder {
  public static final Logger2 LOGGER = new Logger2("DiscoveryManager", null);

  public final DiscoveryProvider provider;

  public DiscoveryManagerHolder(DiscoveryProvider provider) {
      this.provider = provider;
  }
}
