package unnamed;

// Subclass of ZxBase that adds no members of its own.
public final class EmptyZxSubclass extends ZxBase {
}
