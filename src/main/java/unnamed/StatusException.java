package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A value of 4 marks an exception that carries no stack trace.
 */
public final class StatusException extends Exception {
    public final int value;

    // A failed call to Play services.
    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.value = status.getStatusCode();
    }

    public StatusException(int i) {
        super();
        this.value = i;
        // the super constructor fills in the stack trace before the kind is set
        if (i == 4) {
            stripStackTrace();
        }
    }

    private final synchronized Throwable stripStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public Throwable fillInStackTrace() {
        if (this.value == 4) {
            return stripStackTrace();
        }
        return super.fillInStackTrace();
    }

    public StatusException(String str, int i) {
        super(str);
        this.value = i;
        // the super constructor fills in the stack trace before the kind is set
        if (i == 4) {
            stripStackTrace();
        }
    }

    public StatusException(String str, Throwable th) {
        super(str, th);
        // An exception built with a cause is always kind 3.
        this.value = 3;
    }
}
