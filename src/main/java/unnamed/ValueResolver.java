package unnamed;

// Turns the numbers of a repeated enum field into its constants.
public interface ValueResolver {
}
