package unnamed;

import android.os.Handler;

// Runs tasks on a handler's thread, for their effect.
public final class SupplierHandler {
    public final Handler handler;

    public SupplierHandler(Handler handler) {
        this.handler = handler;
    }

    public void post(ResultSupplier task) {
        handler.post(task::get);
    }
}
