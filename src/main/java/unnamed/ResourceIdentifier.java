package unnamed;

/**
 * Identifies a cached resource; ResourceKey compares identifiers with equals and hashCode.
 */
public interface ResourceIdentifier {
}
