package unnamed;

// Where a ValueCodec reads a value from.
public interface ValueReader {
}
