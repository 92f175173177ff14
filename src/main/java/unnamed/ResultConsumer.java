/*
 * Writes an outcome into ResultTarget.result. Kind 0 wraps the incoming Result with
 * ResultWrapper.wrap, and any other kind stores the shared ErrorValue.instance, whatever Throwable
 * arrives.
 */
package unnamed;

public final class ResultConsumer implements ValueCallback {

    public final int kind;

    public final ResultTarget target;

    public ResultConsumer(ResultTarget resultTarget, int kind) {
        this.kind = kind;
        target = resultTarget;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                Result result = (Result) object;
                ResultWrapper resultWrapper = ResultWrapper.wrap(result);
                target.result = resultWrapper;
                return;
            default:
                // The throwable is cast but not used any further, so none of its details reach the
                // target.
                Throwable t = (Throwable) object;
                ErrorValue error = ErrorValue.instance;
                target.result = error;
                return;
        }
    }
}
