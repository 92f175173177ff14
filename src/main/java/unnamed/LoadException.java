package unnamed;

import java.io.IOException;

/**
 * Thrown when a chunk can't be loaded.
 */
public final class LoadException extends IOException {
}
