package unnamed;

import android.os.Bundle;

// Holds remote channels (registrations: their ChannelKeys) and connects them with its callback.
public abstract class SessionHost {
    public final Counter registrations = new Counter(2);
    public Object token;
    public Callback callback;
    public Object config;
    public Bundle extras;

    public abstract void updateState();

    public abstract void onConnected(RemoteChannel channel);

    // Hears a connected channel; reset drops what it heard before a new connect.
    public interface Callback {
        void reset();
    }
}
