package unnamed;

/**
 * What a set of render parameters belongs to.
 */
public interface RenderOwner {
}
