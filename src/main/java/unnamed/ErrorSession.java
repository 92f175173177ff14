package unnamed;

/**
 * A DRM session that failed: it only holds its error.
 */
public final class ErrorSession implements DrmSessionHandle {
    public final ExecutionFailure error;

    public ErrorSession(ExecutionFailure error) {
        this.error = error;
    }
}
