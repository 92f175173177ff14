package unnamed;

/**
 * A signature of an image load: part of its cache keys through toString().
 */
public interface SignatureKey {
}
