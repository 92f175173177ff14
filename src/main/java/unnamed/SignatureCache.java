package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app-version signature of each package, made once.
 */
public final class SignatureCache {
    public static final ConcurrentHashMap<String, SignatureKey> PACKAGE_NAME_TO_KEY = new ConcurrentHashMap<>();
}
