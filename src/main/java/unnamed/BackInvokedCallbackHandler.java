/*
 * Registers or unregisters one back-press callback with a dispatcher when it is enabled or
 * disabled. The callback and priority are fixed at construction, and the registered flag keeps the
 * dispatcher's state in step with it.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedCallbackHandler extends BackCallbackBase {
    public final int priority;
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    /**
     * True only while the callback is registered with the dispatcher; setEnabled reads and updates
     * it.
     */
    public boolean registered;

    public BackInvokedCallbackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API 33 gets the plain callback, later versions the progress-aware one
        this.callback = Build.VERSION.SDK_INT == 33 ? new PlainBackInvokedCallback(1, this) : new ProgressBackInvokedCallback(this);
    }

    /**
     * Repeated calls with the same value do nothing, so the callback is never registered twice or
     * unregistered when it is absent.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.registered = true;
        } else if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.registered = false;
        }
    }
}
