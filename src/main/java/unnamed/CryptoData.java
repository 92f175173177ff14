package unnamed;

/**
 * How an encrypted sample's bytes are to be decrypted; samples in the clear come with none.
 */
public final class CryptoData {
}
