package unnamed;

/**
 * A message type that has extensions.
 */
public interface ExtensionOwner {
}
