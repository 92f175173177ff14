package unnamed;

/**
 * A playback failure: type (0 source, 1 renderer, 2 unexpected) and code (e.g. 1002 behind the
 * live window, 1003 timeout, 2001 no connection, 2004 bad HTTP status, 2005 file not found).
 */
public final class PlaybackError extends Exception {
    public final int type;
    public final int code;

    public PlaybackError(int type, Throwable cause, int code) {
        super("Playback error " + code, cause);
        this.type = type;
        this.code = code;
    }
}
