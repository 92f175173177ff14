package unnamed;

/**
 * The item an ItemCallback is asked about.
 */
public interface EncodingContext {
}
