package unnamed;

// Where a ValueCodec writes a value to.
public interface ValueWriter {
}
