package unnamed;

// The state a Schema keeps while it reads a message from bytes.
public interface ByteReader2 {
}
