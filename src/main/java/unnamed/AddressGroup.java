package unnamed;

// The addresses of one server, tried as one.
public final class AddressGroup {
}
