package unnamed;

// Marks the GenericDispatcher constructor that takes a byte array.
public final class BytesMarker {
}
