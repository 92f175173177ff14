package unnamed;

/**
 * Base class with no members of its own.
 */
public abstract class ZxBase {
}
