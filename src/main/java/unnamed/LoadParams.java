package unnamed;

/**
 * The parameters a loader or a parser is given.
 */
public interface LoadParams {
}
