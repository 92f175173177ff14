package unnamed;

import android.os.Bundle;

// A channel to a remote session; it is used on the thread that made it, under its lock.
public abstract class RemoteChannel {
    public final Object lock = new Object();
    public final Guard guard = new Guard();

    public abstract void sendEvent(Object token, int event) throws Exception;

    public abstract void connect(SessionHost.Callback callback, Object config, Bundle extras) throws Exception;

    public static final class Guard {
        public final Thread owner = Thread.currentThread();

        public void check() {
            if (Thread.currentThread() != owner) {
                throw new IllegalStateException("A remote channel is used off the thread that made it");
            }
        }
    }
}
