package unnamed;

// The channel whose address entries a load balancer keeps.
public interface ChannelContext {
}
