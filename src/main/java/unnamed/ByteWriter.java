package unnamed;

// Where a Schema writes a message's fields.
public interface ByteWriter {
}
