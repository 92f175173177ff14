package unnamed;

import java.io.IOException;

// A storage backend cannot do what was asked.
public final class BackendException extends IOException {
    public BackendException(String message) {
        super(message);
    }
}
