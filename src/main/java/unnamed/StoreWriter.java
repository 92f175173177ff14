package unnamed;

// A message as a Schema sizes it.
public interface StoreWriter {
}
