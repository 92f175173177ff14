package unnamed;

/**
 * A loader made by a LoadFactory.
 */
public interface LoaderHandle {
}
