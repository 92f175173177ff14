package unnamed;

/**
 * Tells the download tasks about the network they run on.
 */
public interface TypeQualifierResolver {
}
