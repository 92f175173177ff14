package unnamed;

import java.io.IOException;

/**
 * A stored file that can't be read back and must not be recovered.
 */
public final class UnrecoverableException extends IOException {
    public UnrecoverableException(String message) {
        super(message);
    }
}
