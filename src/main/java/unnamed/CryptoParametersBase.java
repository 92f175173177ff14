package unnamed;

/**
 * Base of every crypto parameters class.
 */
public abstract class CryptoParametersBase {
}
