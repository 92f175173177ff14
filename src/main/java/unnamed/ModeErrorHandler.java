/*
 * Coroutine whose job-exception handling depends on its mode: in mode 1 it passes the error to the
 * context's exception handler and reports it handled, and other modes use the default handling.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ModeErrorHandler extends AbstractCoroutine {
    public final int mode;

    public ModeErrorHandler(CoroutineContext receiver, boolean x, int mode) {
        // Passes true for initParentJob and the flag x for active.
        super(receiver, true, x);
        this.mode = mode;
    }

    @Override
    public boolean handleJobException(Throwable error) {
        int i = this.mode;
        if (i == 0) {
            return super.handleJobException(error);
        }
        if (i != 1) {
            return super.handleJobException(error);
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), error);
        return true;
    }
}
