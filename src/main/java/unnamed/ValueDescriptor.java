package unnamed;

// The shape of the values a ValueCodec reads and writes.
public interface ValueDescriptor {
}
