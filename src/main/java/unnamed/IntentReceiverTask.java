package unnamed;

import android.content.Intent;

/**
 * Handles a received intent off the receiver's thread.
 */
public interface IntentReceiverTask {
    void handleIntent(Intent intent);
}
