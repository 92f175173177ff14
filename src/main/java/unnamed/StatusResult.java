package unnamed;

// The outcome of a call: its error code.
public final class StatusResult {
    public final int errorCode;

    public StatusResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
