package unnamed;

import java.io.IOException;

/**
 * A failure of the player's HTTP data source; code is the playback error code it stands for.
 */
public class HttpException extends IOException {
    public final int code;

    public HttpException(int code, IOException cause, String message) {
        super(message, cause);
        this.code = code;
    }
}
