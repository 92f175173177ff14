package unnamed;

// A result as it is handed on.
public final class ResultWrapper {
    public final Result result;

    public ResultWrapper(Result result) {
        this.result = result;
    }

    public static ResultWrapper wrap(Result result) {
        return new ResultWrapper(result);
    }
}
