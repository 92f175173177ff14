/*
 * Abstract base adding no members to CryptoParametersBase for parameter types.
 */
package unnamed;

public abstract class AbstractCryptoParameters extends CryptoParametersBase {
}
