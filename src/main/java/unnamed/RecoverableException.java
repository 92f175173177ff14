package unnamed;

import java.io.IOException;

/**
 * A stored file that is corrupt but may be replaced by the fallback.
 */
public final class RecoverableException extends IOException {
    public RecoverableException(String message) {
        super(message);
    }
}
