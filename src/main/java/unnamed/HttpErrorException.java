/*
 * Final HttpException subclass whose constructor forwards code, cause and message to its parent
 * unchanged.
 */
package unnamed;

import java.io.IOException;

public final class HttpErrorException extends HttpException {
    public HttpErrorException(int code, IOException cause, String message) {
        super(code, cause, message);
    }
}
