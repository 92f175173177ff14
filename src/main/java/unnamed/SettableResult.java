/*
 * Completes a Guava future through ResultSink calls; only the first result or exception counts.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed from outside through ResultSink.
 */
public final class SettableResult extends AbstractFuture implements ResultSink {
    @Override
    public void setResult(Object result) {
        set(result);
    }

    @Override
    public void setException(Exception exception) {
        // Without super, this call would pick this overload and recurse.
        super.setException(exception);
    }
}
