package unnamed;

// Reads values of one kind.
public interface Reader {
}
