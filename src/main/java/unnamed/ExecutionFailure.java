/*
 * An IOException that carries an int code along with its wrapped cause.
 */
package unnamed;

import java.io.IOException;

public final class ExecutionFailure extends IOException {
    public final int code;

    public ExecutionFailure(int i, Throwable th) {
        super(th);
        this.code = i;
    }
}
