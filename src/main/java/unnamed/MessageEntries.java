package unnamed;

// The numbers held by a repeated enum field.
public interface MessageEntries {
}
