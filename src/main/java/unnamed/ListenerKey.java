package unnamed;

// The key a registered listener is found under again to unregister it.
public final class ListenerKey {
}
