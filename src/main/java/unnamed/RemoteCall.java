package unnamed;

import android.os.Bundle;

// The calls a remote analytics client may make.
public interface RemoteCall {
    void logEvent(String eventType, String eventName, Bundle data);
}
