package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Picks a provider's priority level, and key factories of a security provider.
 */
public interface Processor {
    int resolveLevel(Object provider);

    // The key factory of algorithm, from provider when one is given.
    Object getKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
