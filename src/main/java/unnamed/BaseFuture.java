package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed by its own task; done() runs once when it completes.
 */
public abstract class BaseFuture extends AbstractFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    @Override
    protected void afterDone() {
        done();
    }

    public abstract void done();
}
