package unnamed;

/** Provides one part of an object graph. */
public interface Provider extends Provider2 {
}
