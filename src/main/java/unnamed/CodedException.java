/*
 * Unchecked exception that carries an integer code along with its cause, which getCause returns
 * exactly as given.
 */
package unnamed;

public final class CodedException extends RuntimeException {
    public final int code;
    public final Throwable cause;

    public CodedException(int i, Throwable th) {
        super(th);
        this.code = i;
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
