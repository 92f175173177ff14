/*
 * Abstract broadcast receiver base declaring two status constants, both zero.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class ReceiverBase extends BroadcastReceiver {

   public static final int STATUS_UNKNOWN = 0;
   public static final int STATUS_OK = 0;
}
