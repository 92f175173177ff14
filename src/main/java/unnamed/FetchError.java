package unnamed;

/**
 * Why a download request failed; NONE when it did not.
 */
public enum FetchError {
    NONE, ENQUEUE_NOT_SUCCESSFUL
}
